/*
 * Shows a read-only summary of a teaching activity with a QR code that evaluators scan. Everything
 * comes from a TeachActivityInfoVo passed in the launching Intent; nothing is fetched here.
 * initData fills the text fields from its batch detail, turns the comma-separated tag string into
 * label tabs through showTab, and renders activityAccessCode as a QR bitmap. initViews swaps in a
 * toolbar with a back button and a title.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.util.zxing.QRCodeUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

/**
 * @Purpose: 二维码评价人员的二维码
 */
public class TeachEvaluateCodeActivity extends BusBaseActivity {

    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_quantity_limit)
    TextView tvQuantityLimit;
    @BindView(R.id.tv_activity_player)
    TextView tvActivityPlayer;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_teach_evaluation_code);
    }

    @Override
    protected void initData() {
        // The "TeachActivityInfoVo" extra is a precondition: getSerializableExtra returns null
        // when the extra is absent, and the next line dereferences the result.
        TeachActivityInfoVo teachActivityInfoVo =
                (TeachActivityInfoVo) getIntent().getSerializableExtra("TeachActivityInfoVo");
        TeachActivityInfoVo.ActivityBatchDetailVOBean item = teachActivityInfoVo.activityBatchDetailVO;
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        tvTheme.setText("" + item.activityName);
        // The type label is made visible only here, so an empty type name leaves it at the
        // layout's own visibility.
        if (!StringUtils.isEmpty(item.activityTypeName)) {
            tvTypeName.setVisibility(View.VISIBLE);
            tvTypeName.setText("" + item.activityTypeName);
        }
        tvPosition.setText("" + item.activityPosition);
        // For example, an activityDuration of 30 yields "每场30分钟", meaning 30 minutes per session.
        tvDuration.setText("每场" + item.activityDuration + "分钟");
        tvQuantityLimit.setText("每场可容纳" + item.quantityLimit + "人");
        tvActivityPlayer.setText("" + item.activityPlayer);
        if (item != null && !StringUtils.isEmpty(item.tag)) {
            // For example, a tag of "a,b" becomes two tabs labelled "a" and "b".
            showTab(item.tag.split(","));
        }
        if (!StringUtils.isEmpty(teachActivityInfoVo.activityAccessCode)) {
            // When the access code is empty, no bitmap is set and the image keeps the layout
            // default.
            ivQrCode.setImageBitmap(QRCodeUtils.createQRImage(teachActivityInfoVo.activityAccessCode));
        }
    }

    /**
     * Removes the existing tabs first so a second call replaces the labels instead of appending to
     * them. Each tag is inflated from tab_teach_tag without attaching it to the parent, because
     * the TabLayout takes ownership of it through setCustomView.
     */
    private void showTab(String[] tags) {
        tabLayout.removeAllTabs();
        for (String tag : tags) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_teach_tag, tabLayout, false);
            tabView.setText(tag);
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after super.initViews so that this toolbar replaces whatever the base class put in
        // mToolbar.
        mToolbar = new BusBaseToolbar(this);
        ((BusBaseToolbar) mToolbar).initToolbarWithBackAndTitle("讲解评价");
    }

}

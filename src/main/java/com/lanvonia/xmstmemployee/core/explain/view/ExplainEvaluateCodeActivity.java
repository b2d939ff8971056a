/*
 * Shows the evaluation code for one explanation. It displays the theme, area, start time,
 * explainer and creation time from the ExplainInfoVo extra, plus a QR code image built from the
 * record's id. ExplainDetailActivity opens this screen from its finished-state action.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.util.zxing.QRCodeUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

public class ExplainEvaluateCodeActivity extends BusBaseActivity {
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_explainer)
    TextView tvExplainer;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_evaluation_code);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra key must match the one ExplainDetailActivity uses. The fields below are read
        // without a null check on the extra.
        ExplainInfoVo explainInfoVo = (ExplainInfoVo) intent.getSerializableExtra("ExplainInfoVo");
        // String concatenation turns a null field into the text "null" for these three values. The
        // explainer and creation time instead fall back to an empty string when they are empty.
        tvTheme.setText("" + explainInfoVo.themeName);
        tvPosition.setText("" + explainInfoVo.areaName);
        tvTime.setText("" + explainInfoVo.startDateTime);
        tvExplainer.setText(StringUtils.isEmpty(explainInfoVo.explainer) ? "" : explainInfoVo.explainer);
        tvCreateTime.setText(StringUtils.isEmpty(explainInfoVo.createTime) ? "" : explainInfoVo.createTime);
        // The QR code encodes only the explanation id.
        ivQrCode.setImageBitmap(QRCodeUtils.createQRImage(explainInfoVo.id));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("讲解评价");
    }
}

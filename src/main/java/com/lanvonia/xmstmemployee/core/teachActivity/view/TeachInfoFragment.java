/*
 * Shows the detail tab of a teaching activity: theme, type, place, duration, capacity, player,
 * description, rich-text content, fee, refund policy, start time and tags. It follows the same
 * pattern as the other detail tabs. lazyLoad posts EventBus type 900, and a type 901 message in
 * onMsgBase asks TeachDetailInfoPresenter to refresh. The presenter pushes results back through
 * showBatchDetail, showTag and showTimes. showBatchDetail calls showTimes itself, so the start
 * time is updated together with the other fields.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailInfoContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachDetailInfoPresenter;
import com.lanvonia.xmstmemployee.utils.RichTextUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Purpose: 活动详情
 */
public class TeachInfoFragment extends BusBaseNewFragment<ITeachDetailInfoContrast.Presenter> implements ITeachDetailInfoContrast.View
{

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_quantity_limit)
    TextView tvQuantityLimit;
    @BindView(R.id.tv_activity_player)
    TextView tvActivityPlayer;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_fee_title)
    TextView tvFeeTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_refundable_title)
    TextView tvRefundableTitle;
    @BindView(R.id.tv_refundable)
    TextView tvRefundable;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_teach_detail_info;
    }

    @Override
    protected void lazyLoad() {//懒加载
        // Type 900 is a broadcast; this fragment does not load anything in response to its own
        // post.
        EventBus.getDefault().post(new EventBusMessage(900));
    }

    @Override
    protected void initViews() {
        super.initViews();
        presenter = new TeachDetailInfoPresenter(this);
    }

    @Override
    public void showBatchDetail(TeachActivityInfoVo.ActivityBatchDetailVOBean item) {
        tvTheme.setText("" + item.activityName);
        // The type label is never hidden here, so once it is shown, a later refresh with an empty
        // type leaves the label and its old text in place.
        if (!StringUtils.isEmpty(item.activityTypeName)) {
            tvTypeName.setVisibility(View.VISIBLE);
            tvTypeName.setText("" + item.activityTypeName);
        }
        tvPosition.setText("" + item.activityPosition);
        tvDuration.setText("每场" + item.activityDuration + "分钟");
        tvQuantityLimit.setText("每场可容纳" + item.quantityLimit + "人");
        tvActivityPlayer.setText("" + item.activityPlayer);
        // The else branch blanks the description on refresh, so an empty explanation replaces the
        // previous text instead of keeping it.
        if (!StringUtils.isEmpty(item.activityExplain)) {
            tvActivityDesc.setText("" + item.activityExplain);
        } else {
            tvActivityDesc.setText("");
        }
        // Unlike the description, the content is not cleared when activityDetail is empty, so text
        // from an earlier call stays.
        if (!StringUtils.isEmpty(item.activityDetail)) {
            // HTML containing <img tags goes through RichTextUtils, which handles image URLs.
            // Other HTML is rendered directly with Html.fromHtml.
            if (item.activityDetail.contains("<img")) {
                RichTextUtils.showRichHtmlWithImageUrl(tvContent, item.activityDetail);
            } else {
                tvContent.setText(Html.fromHtml(item.activityDetail));
            }
        }

        // Only feeType 1 shows the fee and refund rows. Any other value leaves them at their
        // layout visibility.
        if (item.feeType == 1) {
            tvFee.setVisibility(View.VISIBLE);
            tvFeeTitle.setVisibility(View.VISIBLE);
            tvRefundable.setVisibility(View.VISIBLE);
            tvRefundableTitle.setVisibility(View.VISIBLE);

            // A refundType of 1 shows "supports refund", and every other value shows "no refund".
            tvRefundable.setText(item.refundType == 1 ? "支持退款" : "不支持退款");
            String moneyInChinese = MoneyUtils.getMoneyStringInChinese(item.activityPrice);
            // The colour span covers characters 0 to moneyInChinese.length(), so only the amount
            // is tinted and the trailing "/人" (per person) keeps the default colour.
            SpannableStringUtils.getInstance(moneyInChinese + "/人")
                    .setForegroundColor(0, moneyInChinese.length(),
                            Color.parseColor("#EF6D38"))
                    .setText(tvFee);
        }
        // realStartTime is concatenated into a String, so a null start time is shown as "null".
        showTimes(item.realStartTime + "");

    }

    @Override
    public void showTag(String[] tag) {
        // Clears the old tabs first so a refresh replaces the tags instead of appending to them.
        tabLayout.removeAllTabs();
        for (String s : tag) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflates through mContext, whereas the activity version inflates through itself.
            TextView tabView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_teach_tag, tabLayout, false);
            tabView.setText(s);
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void showTimes(String s) {
        tvTime.setText("" + s);
    }

    @Override
    public void onMsgBase(EventBusMessage eventBusMessage) {
        super.onMsgBase(eventBusMessage);
        if(eventBusMessage.type == 901 && presenter != null){//下拉刷新详情
            presenter.refreshDetailInfo();
        }
    }

}

/*
 * Sells member cards. Picking a card in the card widget sets the current card, shows its market
 * price and description, and resets the counter. The count widget recalculates the total as count
 * times retailPrice. Submitting puts the card id, count, order type, amount and pay channel into a
 * map for presenter.pay. The presenter answers with callPayInfo, which starts third-party payment
 * through the pay widget, and a successful payment opens the order result screen with the order
 * number and closes this one.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.common.view.CountOperateWidget;
import com.lanvonia.xmstmemployee.core.member.constants.OrderTypeEnum;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardBuyContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardBuyPresenter;
import com.lanvonia.xmstmemployee.core.member.view.widget.MemberCardWidget;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.pay.view.BasePayMethodWidget;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 会员卡购买
 */
public class MemberCardBuyActivity extends BusBaseActivity<IMemberCardBuyContrast.Presenter> implements IMemberCardBuyContrast.View {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_card_desc)
    TextView tvCardDesc;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    private List<MemberCardInfoVo> memberCardInfoVos;
    private CountOperateWidget countOperateWidget;
    private BasePayMethodWidget payMethodWidget;
    private MemberCardWidget memberCardWidget;

    private MemberCardInfoVo currentMemberCardInfo;
    /**
     * Updated only by the count widget's callback, so it stays 0 until the user changes the
     * quantity.
     */
    private int count;
    private int amount;


    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_card_buy);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员卡购买");

        presenter = new MemberCardBuyPresenter(this);

        initCountWidget();

        initPaymentWidget();

        initMemberCard();
    }

    private void initMemberCard(){
        this.memberCardWidget = new MemberCardWidget(this, memberCardInfoVo -> {
            currentMemberCardInfo = memberCardInfoVo;

            // The display shows marketPrice, while the amount charged at submit uses retailPrice
            // times count.
            tvAmount.setText(MoneyUtils.getMoneyRoundingModeString(memberCardInfoVo.marketPrice));

            String s = MoneyUtils.getMoneyRoundingModeString(memberCardInfoVo.marketPrice);
            // enlarge and bold everything after the first character
            SpannableStringUtils.getInstance(s)
                    .setTextSize(1,s.length(),17)
                    .setTextStyle(1,s.length(),Typeface.BOLD)
                    .setText(tvPayAmount);


            tvCardTitle.setText(""+memberCardInfoVo.name);

            // Resets the counter when a card is picked, so a quantity chosen for the previous card
            // does not carry over.
            if (countOperateWidget != null){
                countOperateWidget.setNum(0);
            }

            // Only the first sysTextinfoList entry is shown, rendered as HTML. When there is none,
            // the previous card's description stays on screen.
            if (memberCardInfoVo.sysTextinfoList != null && memberCardInfoVo.sysTextinfoList.size() > 0){
                MemberCardInfoVo.SysTextinfoListBean bean = memberCardInfoVo.sysTextinfoList.get(0);
                if (bean != null && !StringUtils.isEmpty(bean.contents)){
                    tvCardDesc.setText(Html.fromHtml(bean.contents));
                }
            }
        });

        this.memberCardWidget.setFrom(0);
    }

    private void initCountWidget() {
        countOperateWidget = new CountOperateWidget(this, count -> {
            // The count is stored even before a card is chosen, and the total is only recalculated
            // once a card exists.
            MemberCardBuyActivity.this.count = count;

            if (currentMemberCardInfo == null) {
                return;
            }

            // For example, count 3 at retailPrice 2000 gives 6000, which MoneyUtils then formats
            // for display.
            amount = count * currentMemberCardInfo.retailPrice;
            String s = MoneyUtils.getMoneyRoundingModeString(amount);
            SpannableStringUtils.getInstance(s)
                    .setTextSize(1,s.length(),17)
                    .setTextStyle(1,s.length(),Typeface.BOLD)
                    .setText(tvPayAmount);
        });
    }

    private void initPaymentWidget() {
        payMethodWidget = new BasePayMethodWidget(this, new BasePayMethodWidget.PayMethodCallBack() {
            @Override
            public void paySuccess(String orderNo) {
                paySuccessOperate(orderNo);
            }

            @Override
            public void payFailed(String orderNo) {

            }

            @Override
            public void payCancel(String orderNo) {
                payCancelOperate();
            }
        });

        // Loads the payment channels with an empty filter map. getPayType at submit reads the
        // chosen channel.
        payMethodWidget.queryChanel(new HashMap<>());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_submit:
                // A missing card is only logged and shows nothing to the user, whereas a zero
                // count shows a toast.
                if (currentMemberCardInfo == null){
                    Log.e(TAG,"会员卡为空");
                    return;
                }

                // For example count 2 and retailPrice 5000 give a payAmount of 10000.
                int amount = count * currentMemberCardInfo.retailPrice;

                if (count <= 0){
                    toast("请选择购买数量");
                    return;
                }

                int payType = payMethodWidget.getPayType();
                // openId is always sent as an empty string.
                String mOpenId = "";

                HashMap<String, Object> params = new HashMap<>();
                params.put("commodityMemberCardId",this.currentMemberCardInfo.id);
                params.put("num",this.count);
                params.put("orderType", OrderTypeEnum.ORDER_TYPE_BUY.type);
                params.put("payAmount",amount);
                params.put("payChannel",payType);
                params.put("openId",mOpenId);

                // The loading indicator appears before the request. callPayInfo then hands the
                // result to the pay widget.
                loading();
                presenter.pay(params);

                break;
        }
    }

    private void payCancelOperate(){
    }

    /**
     * Finishing here means Back from the result screen does not return to the filled purchase
     * form.
     */
    private void paySuccessOperate(String orderNo){
        Intent intent = new Intent(this, MemberOrderPayResultActivity.class);
        intent.putExtra("orderId",orderNo);
        startActivity(intent);
        activity().finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the UnionPay result comes back here and the pay widget reads it
        payMethodWidget.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void callPayInfo(PayInfo payInfo) {
        payMethodWidget.callThirdPartyPayment(payInfo);
    }

    @Override
    protected void onDestroy() {
        // Each widget is null-checked, released and dropped before super.onDestroy, so a widget
        // that was never created is skipped.
        if (payMethodWidget != null) {
            payMethodWidget.onDestroy();
            payMethodWidget = null;
        }

        if (this.countOperateWidget != null){
            this.countOperateWidget.onDestroy();
            this.countOperateWidget = null;
        }

        if (this.memberCardWidget != null){
            this.memberCardWidget.onDestroy();
            this.memberCardWidget = null;
        }

        super.onDestroy();
    }
}

/*
 * Renews a member card. The card widget reports the card the user picks, the presenter fetches
 * that card's detail, and showData shows its prices and records the retail price as the amount to
 * charge. The submit button builds a renewal order from the selected card and that amount and
 * passes it to the presenter. The presenter's PayInfo comes back through callPayInfo to
 * BasePayMethodWidget, which runs the third-party payment and reports success, cancel or failure.
 * On success the order-result screen opens and this one closes, and onDestroy releases both
 * widgets.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberCardInfoViewHolder;
import com.lanvonia.xmstmemployee.core.member.constants.OrderTypeEnum;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardWrapperVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardRenewalContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardRenewalPresenter;
import com.lanvonia.xmstmemployee.core.member.view.widget.MemberCardWidget;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.pay.view.BasePayMethodWidget;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;

/**
 * 会员卡续费
 */
public class MemberCardRenewalActivity extends BusBaseActivity<IMemberCardRenewalContrast.Presenter> implements IMemberCardRenewalContrast.View {

    @BindView(R.id.banner_view)
    BannerViewPager<MemberCardWrapperVo, MemberCardInfoViewHolder> memberCardView;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_origin)
    TextView tvAmountOrigin;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;// 实际支付金额


    private BasePayMethodWidget payMethodWidget;
    private MemberCardWidget memberCardWidget;

    /**
     * Comes from the intent extra "memberCardId" and is handed to the card widget. It stays null
     * when the extra is absent, as it is when MemberCenterActivity opens this screen.
     */
    private String memberCardId;// 当前激活的会员卡Id
    /**
     * Set only in showData from the card's retailPrice. It is 0 until a card's detail has been
     * shown, and createPayOrder sends it unchanged as "payAmount".
     */
    private int payAmount;//实际支付
    private int amount;//  原价
    /**
     * Set by the card widget callback before the detail query is made. Submit refuses to build an
     * order while it is null.
     */
    private MemberCardInfoVo currentMemberCardInfo;// 当前选中需要续费的会员卡

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_card_renewal);
    }

    @Override
    protected void initViews() {
        super.initViews();
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员卡续费");
        presenter = new MemberCardRenewalPresenter(this);
        // Read before initMemberCard runs, because that method passes it to the widget.
        memberCardId = getIntent().getStringExtra("memberCardId");
        // The pay widget must exist before any submit, because createPayOrder calls getPayType on
        // it. It must also exist before onActivityResult, which forwards to it without a null
        // check.
        initPaymentWidget();
        //初始化会员卡
        initMemberCard();
    }

    @Override
    protected void initData() {

    }

    //初始化会员卡
    private void initMemberCard() {
        // Stores the picked card and asks the presenter for its detail by memberCardId. The order
        // later uses the card's id field, not memberCardId.
        memberCardWidget = new MemberCardWidget(this, item -> {
            this.currentMemberCardInfo = item;
            presenter.queryMemberCardDetail(item.memberCardId);//选中需要续费的会员卡Id
        });
        memberCardWidget.setMemberCardId(memberCardId);
        memberCardWidget.setFrom(1);// 1 续费页面
    }

    // 初始化支付
    private void initPaymentWidget() {
        // Success opens the result screen with the order number. Cancel calls payCancelOperate,
        // which is empty, and failure does nothing.
        payMethodWidget = new BasePayMethodWidget(this, new BasePayMethodWidget.PayMethodCallBack() {
            @Override
            public void paySuccess(String mOrderNo) {
                paySuccessOperate(mOrderNo);
            }

            @Override
            public void payCancel(String mOrderNo) {
                payCancelOperate();
            }

            @Override
            public void payFailed(String mOrderNo) {
            }
        });
        payMethodWidget.queryChanel(new HashMap<>());
    }

    // 支付成功
    private void paySuccessOperate(String orderNo) {
        // The order number goes under the key "orderId". Finishing afterwards removes this form
        // from the back stack, so pressing back on the result screen does not return here.
        Intent intent = new Intent(this, MemberOrderPayResultActivity.class);
        intent.putExtra("orderId", orderNo);
        startActivity(intent);
        activity().finish();
    }

    // 支付取消
    private void payCancelOperate() {
    }

    @OnClick(R.id.tv_pay_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_submit:
                // Guards against submitting before any card has been picked through the widget,
                // since createPayOrder dereferences this field.
                if (currentMemberCardInfo == null) {
                    Log.e(TAG, "会员卡为空");
                    return;
                }
                createPayOrder();
                break;
        }
    }

    // 提交支付订单
    private void createPayOrder() {
        // The pay channel is whatever the widget currently has selected. Quantity is fixed at 1,
        // and openId is sent as an empty string. For example, if the last card shown has
        // retailPrice 9900, the order carries payAmount 9900.
        int payType = payMethodWidget.getPayType();
        HashMap<String, Object> params = new HashMap<>();
        params.put("commodityMemberCardId", currentMemberCardInfo.id);
        params.put("num", 1);
        params.put("orderType", OrderTypeEnum.ORDER_TYPE_RENEWAL.type);
        params.put("payAmount", payAmount);// 实际支付金额
        params.put("payChannel", payType);
        params.put("openId", "");

        // A loading indicator is shown before the request. The presenter's answer comes back
        // through callPayInfo.
        loading();
        presenter.pay(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the UnionPay result comes back here and the pay widget reads it
        payMethodWidget.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void callPayInfo(PayInfo payInfo) {
        // Hands the server's payment data to the widget, which starts the chosen channel. Its
        // outcome arrives in the callbacks set up in initPaymentWidget.
        payMethodWidget.callThirdPartyPayment(payInfo);
    }

    // 选中会员卡，显示, 涉及显示价格
    @Override
    public void showData(MemberCardInfoVo item) {
        // From index 1 to the end, the formatted retail price gets size 17 and bold, and the first
        // character keeps the default style. For example, a 6-character string is styled over
        // 1..6.
        String moneyRoundingModeString = MoneyUtils.getMoneyRoundingModeString(item.retailPrice);
        SpannableStringUtils.getInstance(moneyRoundingModeString)
                .setTextSize(1, moneyRoundingModeString.length(), 17)
                .setTextStyle(1, moneyRoundingModeString.length(), Typeface.BOLD)
                .setText(tvAmount);

        // The market price is struck through across its whole length and shown as the original
        // price.
        String moneyRoundingModeString1 = MoneyUtils.getMoneyRoundingModeString(item.marketPrice);
        SpannableStringUtils.getInstance(moneyRoundingModeString1)
                .setStrikeThroughSpan(0, moneyRoundingModeString1.length())
                .setText(tvAmountOrigin);

        // The amount charged is the retail price, not the market price. tvPayAmount repeats the
        // styling used for tvAmount.
        this.payAmount = item.retailPrice;
        String moneyRoundingModeString2 = MoneyUtils.getMoneyRoundingModeString(item.retailPrice);
        SpannableStringUtils.getInstance(moneyRoundingModeString2)
                .setTextSize(1, moneyRoundingModeString2.length(), 17)
                .setTextStyle(1, moneyRoundingModeString2.length(), Typeface.BOLD)
                .setText(tvPayAmount);

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tvCardTitle.setText(item.name + "");
    }

    @Override
    protected void onDestroy() {
        // Each widget is destroyed and its field cleared before super.onDestroy. The null checks
        // cover the case where initViews never created them.
        if (payMethodWidget != null) {
            payMethodWidget.onDestroy();
            payMethodWidget = null;
        }
        if (memberCardWidget != null) {
            memberCardWidget.onDestroy();
            memberCardWidget = null;
        }
        super.onDestroy();
    }
}

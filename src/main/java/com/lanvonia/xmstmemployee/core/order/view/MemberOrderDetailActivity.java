/*
 * Shows one membership-card order: it reads the order id from the launching intent, asks the
 * presenter for the detail, and fills the screen through the View callbacks the presenter invokes.
 * The order state decides which sections and buttons are visible. Payment, refund-detail and
 * card-activation data arrive through separate callbacks, so the last callback to run wins over
 * shared sections. The two bottom buttons route back to the presenter for cancel and refund. After
 * a successful refund request the same detail query is sent again to refresh the screen.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.order.adapter.MemberCardUserInfoAdapter;
import com.lanvonia.xmstmemployee.core.order.adapter.MemberOrderDetailRefundItemAdapter;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderPayAdapter;
import com.lanvonia.xmstmemployee.core.order.constants.OrderStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IMemberOrderDetailContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.MemberOrderDetailPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 会员订单详情
 */
public class MemberOrderDetailActivity extends BusBaseActivity<IMemberOrderDetailContrast.Presenter> implements IMemberOrderDetailContrast.View, BaseRecyclerAdapter.OnItemClickListener<MemberOrderInfoVo> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_activate_code)
    NonScrollRecyclerView rvActivateCode;
    @BindView(R.id.rel_activate_code)
    RelativeLayout relActivateCode;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_buy_card_num)
    TextView tvBuyCardNum;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.tv_user_account_no)
    TextView tvUserAccountNo;
    @BindView(R.id.rv_refund_item)
    NonScrollRecyclerView rvRefundItem;
    @BindView(R.id.rel_refund_detail)
    RelativeLayout relRefundDetail;
    @BindView(R.id.rel_payment_info)
    RelativeLayout relPaymentInfo;
    @BindView(R.id.tv_order_payment_no)
    TextView tvOrderPaymentNo;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.tv_buy_pay_amount)
    TextView tvBuyPayAmount;
    @BindView(R.id.tv_buy_pay_discount_amount)
    TextView tvBuyPayDiscountAmount;
    @BindView(R.id.rel_refund_info)
    RelativeLayout relRefundInfo;
    @BindView(R.id.tv_order_refund_status)
    TextView tvOrderRefundStatus;
    @BindView(R.id.tv_order_refund_type)
    TextView tvOrderRefundType;
    @BindView(R.id.tv_order_refund_amount)
    TextView tvOrderRefundAmount;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_operate)
    TextView tvOperate;

    OrderPayAdapter adapter;
    private MemberCardUserInfoAdapter userInfoAdapter;
    private MemberOrderDetailRefundItemAdapter refundItemAdapter;
    /**
     * Set in initData and reused later for the cancel call and for the refresh after a refund.
     */
    private String orderId;
    private List<MemberOrderInfoVo.MemberCardFabricationItemsBean> mList;
    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_order_member_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Base initialization runs first, before the toolbar, presenter and adapters are created
        // here.
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("订单记录");
        // The presenter must exist before initData, which calls it straight away.
        presenter = new MemberOrderDetailPresenter(this);
        userInfoAdapter = new MemberCardUserInfoAdapter(this);
        // Activation rows are shown through userInfoAdapter, which showMemberCardActivateInfo
        // refills.
        rvActivateCode.setAdapter(userInfoAdapter);
        rvActivateCode.setLayoutManager(new LinearLayoutManager(this));

        refundItemAdapter = new MemberOrderDetailRefundItemAdapter(this);
        rvRefundItem.setAdapter(refundItemAdapter);
        rvRefundItem.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Returns null if the launcher passed no "orderId" extra, and that null is still placed in
        // the query map.
        orderId = getIntent().getStringExtra("orderId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The detail query is scoped to the currently selected venue as well as the order.
        map.put("venueId", VenueRepository.getVenueId());
        presenter.queryOrderDetail(map);
    }

    @Override
    public void loading() {
        showLoadingDialog("正在提交数据");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Override
    public void showOrderBaseInfo(MemberOrderInfoVo orderInfoVo) {
        tvTitle.setText(orderInfoVo.commodityMemberCardName + "");
        // Each state group sets the badge style, the section visibility and the buttons. The
        // default branch changes nothing, so an unlisted state keeps whatever visibility the
        // layout or an earlier call left.
        switch (OrderStateEnum.fromStatus(orderInfoVo.state)) {
            case ORDER_STATUS_PAY_WAIT:
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_failed);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_wait));
                relActivateCode.setVisibility(View.GONE);
                relPaymentInfo.setVisibility(View.GONE);
                // Both buttons are visible while payment is pending; tvOperate keeps whatever text
                // it already had, because only the paid branch sets it.
                tvPay.setVisibility(View.VISIBLE);
                tvOperate.setVisibility(View.VISIBLE);
                break;
            case ORDER_STATUS_PAY_SUCCESS:
            case ORDER_STATUS_COMPLETE:
            case ORDER_STATUS_TICKET_OUT:
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_success);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_success));
                // Paid, completed and ticket-out orders show payment and activation data, and
                // relabel tvOperate as the refund-request action.
                relPaymentInfo.setVisibility(View.VISIBLE);
                relActivateCode.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText("申请退款");
                break;
            case ORDER_STATUS_CANCEL:
            case ORDER_STATUS_REFUND:
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_cancel);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_cancel));
                // Cancelled and refunded orders hide both sections and both buttons, leaving no
                // action.
                relActivateCode.setVisibility(View.GONE);
                relPaymentInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvOperate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // fromStatus is evaluated a second time here for the label text.
        tvStatus.setText(OrderStateEnum.fromStatus(orderInfoVo.state).desc);
        tvTime.setText("倒计时待开发...");
        tvNum.setText("数量：" + orderInfoVo.quantity);
        String amountOfMoney = MoneyUtils.getMoneyRoundingModeString(orderInfoVo.amount);
        // Characters from index 1 to the end are sized 16, while the first keeps the view's size.
        // For a five-character string, indices 1 to 4 are enlarged.
        SpannableStringUtils.getInstance(amountOfMoney).setTextSize(1, amountOfMoney.length(), 16).setText(tvAmount);
        tvOrderNo.setText(orderInfoVo.orderNo + "");
        tvOrderCreateTime.setText(orderInfoVo.orderTime + "");
        tvBuyCardNum.setText(orderInfoVo.quantity + "");
        // The account number comes from the logged-in user singleton, not from the order.
        tvUserAccountNo.setText(UserInfo.getInstance().mobileNo + "");
    }

    @Override
    public void showOrderPaymentInfo(MemberOrderInfoVo.PaymentBean payment) {
        // Forces the payment section visible even where showOrderBaseInfo hid it, so the
        // visibility depends on which of the two runs last.
        relPaymentInfo.setVisibility(View.VISIBLE);
        tvOrderPaymentNo.setText(payment.payTradeNo + "");
        tvOrderPayType.setText(payment.payChannel + "");
        // Receivable and discount amounts are formatted by MoneyUtils in its Chinese money format.
        tvBuyPayAmount.setText(MoneyUtils.getMoneyStringInChinese(payment.receivableAmount));
        tvBuyPayDiscountAmount.setText(MoneyUtils.getMoneyStringInChinese(payment.discountAmount));
    }

    @Override
    public void showOrderRefundInfo(MemberOrderInfoVo refund) {

    }

    @Override
    public void showRefundDetailInfo(List<MemberOrderInfoVo.RefundItemsBean> items) {
        // Items are set before the section is revealed; nothing in this class hides the section
        // again.
        refundItemAdapter.setItems(items);
        relRefundDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMemberCardActivateInfo(List<MemberOrderInfoVo.MemberCardFabricationItemsBean> items) {
        // Only the adapter is refilled; the section's visibility is left to showOrderBaseInfo.
        userInfoAdapter.setItems(items);
    }


    @Override
    public void showRefundNum(int num, int firstNum, String orderId) {
        // The dialog gets the refundable count and an initial count, and hands back the chosen
        // number. The lambda uses the orderId parameter, which shadows the field, so the refund
        // targets the id the presenter supplied.
        BusDialogUtils.memberRefundDialog(this, num, firstNum, number -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("quantity", number);
            presenter.refund(map);

        });
    }

    @Override
    public void showRefundSuccess() {
        // Confirming the dialog rebuilds the same orderId and venueId map as initData and queries
        // again, so the state and refund sections redraw.
        MbsDialogUtils.getInstance(this).builder().setContentText("退款申请已提交\n 请留意订单记录的退款状态").onPositiveClickListener(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("venueId", VenueRepository.getVenueId());
            presenter.queryOrderDetail(map);
        }).setBtnSubmitText("我知道了").show();
    }

    @Override
    public void cancelSuccess() {
        // Closes the screen once the presenter reports the cancel succeeded.
        finish();
    }

    @Override
    public void onItemClick(MemberOrderInfoVo orderVo, int position, View view) {

    }

    @OnClick({R.id.tv_pay, R.id.tv_operate})
    public void ViewClick(View view) {
        // Both buttons share this handler through the binding class, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.tv_pay:
                // tv_pay sends the stored orderId to presenter.cancel.
                presenter.cancel(orderId);
                break;
            case R.id.tv_operate:
                // tv_operate lets the presenter decide the refund amounts, which come back through
                // showRefundNum.
                presenter.showRefundDialog();
                break;
        }
    }
}

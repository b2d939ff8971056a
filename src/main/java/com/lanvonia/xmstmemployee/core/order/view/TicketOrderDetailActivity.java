/*
 * Shows the details of one ticket order. initViews creates the toolbar, the presenter and three
 * non-scrolling lists with their adapters. initData reads the "orderId" extra and asks the
 * presenter to query that order. The presenter then calls the show methods, which fill the header
 * and info fields, load the order, ticket and refund lists, and reveal the payment and refund
 * sections. Those sections become visible only when their method is called. The presenter and
 * adapters must exist before initData runs, because the query callbacks write into them.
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
import com.lanvonia.xmstmemployee.core.order.adapter.OrderDetailRefundItemAdapter;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderDetailTicketItemAdapter;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderPayAdapter;
import com.lanvonia.xmstmemployee.core.order.adapter.TicketOrderDetailItemAdapter;
import com.lanvonia.xmstmemployee.core.order.constants.OrderStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.ITicketOrderDetailContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.TicketOrderDetailPresenter;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.util.List;

public class TicketOrderDetailActivity extends BusBaseActivity<ITicketOrderDetailContrast.Presenter> implements ITicketOrderDetailContrast.View, BaseRecyclerAdapter.OnItemClickListener<OrderInfoVo> {
    @BindView(R.id.tv_venue_title)
    TextView tvVenueTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_num)
    TextView tvTicketNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.rv_order_item)
    NonScrollRecyclerView rvOrderItem;
    @BindView(R.id.rv_ticket_item)
    NonScrollRecyclerView rvTicketItem;
    @BindView(R.id.rel_refund_detail)
    RelativeLayout relRefundDetail;
    @BindView(R.id.rv_refund_item)
    NonScrollRecyclerView rvRefundItem;
    @BindView(R.id.rel_payment_info)
    RelativeLayout relPaymentInfo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_user_account_no)
    TextView tvUserAccountNo;
    @BindView(R.id.tv_venue_in_time)
    TextView tvVenueInTime;
    @BindView(R.id.tv_buy_ticket_num)
    TextView tvBuyTicketNum;
    @BindView(R.id.tv_order_payment_no)
    TextView tvOrderPaymentNo;
    @BindView(R.id.tv_order_pay_time )
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.tv_buy_pay_amount)
    TextView tvBuyPayAmount;
    @BindView(R.id.tv_buy_pay_discount_amount)
    TextView tvBuyPayDiscountAmount;
    @BindView(R.id.tv_order_refund_type)
    TextView tvOrderRefundType;
    @BindView(R.id.tv_order_refund_amount)
    TextView tvOrderRefundAmount;
    @BindView(R.id.tv_order_refund_status)
    TextView tvOrderRefundStatus;
    @BindView(R.id.rel_refund_info)
    RelativeLayout relRefundInfo;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    OrderPayAdapter adapter;
    /**
     * Read from the intent in initData; it stays null if the caller passed no extra.
     */
    private String orderId;
    private TicketOrderDetailItemAdapter orderAdapter;
    private OrderDetailTicketItemAdapter ticketItemAdapter;
    private OrderDetailRefundItemAdapter refundItemAdapter;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_order_ticket_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("订单详情");
        // The presenter is created here rather than in initData, so initViews has to run first or
        // queryOrderDetail hits a null presenter.
        presenter = new TicketOrderDetailPresenter(this);

        // Each list gets its own adapter, and the show methods later fill them.
        orderAdapter = new TicketOrderDetailItemAdapter(this);
        rvOrderItem.setAdapter(orderAdapter);
        rvOrderItem.setLayoutManager(new LinearLayoutManager(this));

        ticketItemAdapter = new OrderDetailTicketItemAdapter(this);
        rvTicketItem.setAdapter(ticketItemAdapter);
        rvTicketItem.setLayoutManager(new LinearLayoutManager(this));

        refundItemAdapter = new OrderDetailRefundItemAdapter(this);
        rvRefundItem.setAdapter(refundItemAdapter);
        rvRefundItem.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The id is passed on as read, even when it is null.
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public void loading() {
        // Shown while the presenter's request runs, until loaded hides it.
        showLoadingDialog("正在提交数据");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Override
    public void onItemClick(OrderInfoVo orderVo, int position, View v) {

    }

    @Override
    public void showOrderBaseInfo(OrderInfoVo orderInfoVo) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        tvVenueTitle.setText(orderInfoVo.venueName + "");
        // The numeric orderState is mapped to an enum whose desc becomes the status label.
        OrderStateEnum ose = OrderStateEnum.fromStatus(orderInfoVo.orderState);
        tvStatus.setText(ose.desc);
        // Statuses fall into three looks: waiting, success-like (paid, issued or completed) and
        // cancelled or refunded. An enum constant not listed here keeps the layout's default
        // background and color.
        switch (ose) {
            case ORDER_STATUS_PAY_WAIT://待支付
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_failed);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_wait));
                break;
            case ORDER_STATUS_PAY_SUCCESS://支付成功
            case ORDER_STATUS_COMPLETE://已完成
            case ORDER_STATUS_TICKET_OUT://已出票
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_success);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_success));
                break;
            case ORDER_STATUS_CANCEL://已取消
            case ORDER_STATUS_REFUND://已退款
                tvStatus.setBackgroundResource(R.drawable.bg_order_pay_status_cancel);
                tvStatus.setTextColor(getResources().getColor(R.color.order_status_cancel));
                break;
        }
        tvTime.setText("倒计时待开发...");//未完善
        tvTicketNum.setText("购票数量：" + orderInfoVo.ticketNum + "");
        tvOrderTime.setText("下单时间：" + orderInfoVo.orderTime + "");
        // The amount is formatted with MoneyUtils before size styling is applied.
        String moneyRoundingModeString = MoneyUtils.getMoneyRoundingModeString(orderInfoVo.amount);
        String num = moneyRoundingModeString;
        // Only characters from index 1 to the end get size 16, so the first character keeps its
        // default size. For a six-character string, indexes 1 to 5 are resized.
        SpannableStringUtils.getInstance(num)
                .setTextSize(1, moneyRoundingModeString.length(), (int) 16)
                .setText(tvAmount);


        // These fields fill the order section of the info block from the same OrderInfoVo.
        tvOrderNo.setText(orderInfoVo.orderNo + "");
        // The same orderTime that appears in the header is repeated here.
        tvOrderCreateTime.setText(orderInfoVo.orderTime + "");
        tvVenueInTime.setText(orderInfoVo.reservationTime + "");
        tvBuyTicketNum.setText(orderInfoVo.ticketNum + "");
        tvUserAccountNo.setText(orderInfoVo.linkPhone + "");
    }

    @Override
    public void showOrderPaymentInfo(OrderInfoVo.PaymentBean paymentBean) {
        // The payment block is made visible only when payment info arrives; otherwise it keeps the
        // visibility set in the layout.
        relPaymentInfo.setVisibility(View.VISIBLE);
        tvOrderPaymentNo.setText(paymentBean.payTradeNo + "");
        tvOrderPayType.setText(paymentBean.payChannel + "");
        // The receivable and discount amounts both go through MoneyUtils' Chinese money
        // formatting.
        tvBuyPayAmount.setText(MoneyUtils.getMoneyStringInChinese(paymentBean.receivableAmount));
        tvBuyPayDiscountAmount.setText(MoneyUtils.getMoneyStringInChinese(paymentBean.discountAmount));
    }

    @Override
    public void showOrderDetailInfo(List<OrderInfoVo.OrderItemsBean> orderItems) {
        // Hands the items to the adapter bound to rvOrderItem in initViews.
        orderAdapter.setItems(orderItems);
    }

    @Override
    public void showTicketDetailInfo(List<OrderInfoVo.TicketItemsBean> ticketItems) {
        ticketItemAdapter.setItems(ticketItems);
    }

    @Override
    public void showRefundDetailInfo(List<OrderInfoVo.RefundItemsBean> refundItems) {
        refundItemAdapter.setItems(refundItems);
        // The refund section is revealed only after its list has been filled.
        relRefundDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderRefundInfo(OrderInfoVo orderInfoVo) {
    }

    /**
     * Clicks on both ids come to this method and are sorted by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_operate})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_operate:
                break;
        }
    }
}

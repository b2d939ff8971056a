/*
 * Shows the confirmation screen for a ticket order and sends that order for payment. initViews
 * registers with EventBus and builds the toolbar, the presenter and the order list. initData reads
 * the chosen date from the intent, asks the presenter for the order items (returned through
 * showOrderDate), and fills in the name, the masked phone, the ticket count and the amount from
 * the shared user and ticket repositories. Tapping submit fills the shared SubmitTicketWrapperVO,
 * passes it to the presenter under "mktOrder", and on success opens the pay result screen, posts
 * event 401 and closes. Tapping the coupon opens the coupon picker, and its result only changes
 * the coupon label.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;
import com.lanvonia.xmstmemployee.core.coupon.view.CouponPackageActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.ticket.adapter.SubmitOrderItemAdapter;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitOrderItemVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitTicketWrapperVO;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketOrderSubmitContrast;
import com.lanvonia.xmstmemployee.core.ticket.presenter.TicketOrderSubmitPresenter;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketOrderSubmitActivity extends BusBaseActivity<ITicketOrderSubmitContrast.Presenter> implements ITicketOrderSubmitContrast.View{

    @BindView(R.id.iv_ticket_logo)
    ImageView ivTicketStatus;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time_init)
    TextView tvTimeInit;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @BindView(R.id.tv_activity_title_desc)
    TextView tvActivityTitleDesc;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rb_pay_method)
    RecyclerView rbPayMethod;

    private SubmitOrderItemAdapter orderAdapter;
    /**
     * Reservation date from the "selectDate" extra; if the extra is missing it is null, is shown
     * as "null" by the + "" concatenation, and is sent as reservationTime.
     */
    private String selectDate;
    /**
     * payType and payChannel are never reassigned in this class, so every submit sends payType 1
     * and payChannel 2.
     */
    private int payType = 1;
    private int payChannel = 2;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_order_submit);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // EventBus throws if an object registers twice, so the check makes a repeated initViews
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("提交订单");
        // initData, clickView and showOrderDate all rely on presenter and orderAdapter being set
        // here.
        presenter = new TicketOrderSubmitPresenter(this);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new SubmitOrderItemAdapter(this);
        rvOrder.setAdapter(orderAdapter);
    }

    @Override
    protected void initData() {

        selectDate = getIntent().getStringExtra("selectDate");
        presenter.queryOrderData();

        UserInfo userInfo = UserInfo.getInstance();
        // The + "" turns a null nickName into the text "null" instead of passing null to setText.
        tvName.setText(userInfo.nickName + "");
        String phone = userInfo.mobileNo + "";
        // A null mobileNo becomes the string "null" before it is masked by hideHalfPhoneNumber.
        tvPhone.setText(StringUtils.hideHalfPhoneNumber(phone) + "");
        tvTimeInit.setText(selectDate+"");

        // 订单的票数与金额
        SubmitTicketWrapperVO order = TicketRepository.getInstances().getSubmitData();
        // Expects TicketRepository to already hold submit data when this runs, because order is
        // read here without a null check.
        tvTicketNum.setText(order.ticketNum + "");
        tvTicketNum.setVisibility(View.VISIBLE);
        // The amount is formatted by MoneyUtils and prefixed with the yuan sign.
        tvPayAmount.setText("¥" + MoneyUtils.getMoneyStringInSimple(order.amount));
    }

    @OnClick({R.id.tv_pay_submit ,R.id.tv_coupon})
    public void clickView(View v){
        switch (v.getId()){
            case R.id.tv_coupon:{
                Intent intent = new Intent(this, CouponPackageActivity.class);
                // onActivityResult does not check request code 1; any OK result that carries a
                // "CouponVo" extra updates the label.
                startActivityForResult(intent, 1);
            }break;
            case R.id.tv_pay_submit:{
                HashMap<String, Object> params = new HashMap<>();

                // The fields are set just before sending. If the repository returns null, none are
                // set and null is still sent under "mktOrder".
                SubmitTicketWrapperVO data = TicketRepository.getInstances().getSubmitData();
                if (data != null){
                    data.reservationTime = selectDate;
                    data.payType = payType;
                    data.payChannel = payChannel;

                    data.venueId = VenueRepository.getVenueId();
                    // Both values are fixed for every order sent from this screen.
                    data.distributionChannelSubType = "1";
                    data.orderType = 1;
                }

                params.put("mktOrder",data);
                // A successful payment comes back through payOrderSuccess.
                presenter.payTicketOrder(params);
            }break;
        }
    }

    @Override
    public void showOrderDate(List<SubmitOrderItemVo> list) {
        // Replaces the list contents with the items the presenter supplies.
        orderAdapter.setItems(list);
    }

    @Override
    public void payOrderSuccess(String orderId) {
        Intent intent = new Intent(this, OrderPayResultActivity.class);
        intent.putExtra("orderId",orderId);
        // The result screen gets the order id and status 0 (the extra it reads). Event 401 with an empty payload then
        // goes to every registered subscriber before this screen closes.
        intent.putExtra("status", 0);
        startActivity(intent);

        EventBus.getDefault().post(new EventBusMessage<>(401,""));

        // Closing after startActivity means back from the result screen skips this submit screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored, so the coupon label keeps its previous text.
        if (resultCode != Activity.RESULT_OK || data == null){
            return;
        }

        if (data.hasExtra("CouponVo")) {
            // The chosen coupon is only displayed; it is not written into the submit data sent in
            // clickView.
            showCouponInfo((CouponVo) data.getSerializableExtra("CouponVo"));
        }
    }

    private void showCouponInfo(CouponVo couponVo){
        tvCoupon.setText(couponVo.couponName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, and the check keeps unregister from running on an
        // object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMsg(EventBusMessage message) {
        switch (message.type) {

        }
    }

}

/*
 * Shows the result of paying a member order. It reads the order id from the launching intent and
 * asks OrderPayResultPresenter for the order detail. The presenter answers through
 * showPaySuccessUI, showPayFailUI or showWaitingUI, and each of these sets the status field to 1,
 * -1 or 0 and relabels the two buttons. onViewClicked then routes each click by that field.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.order.constants.OrderListRedirectEnum;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderPayResultContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.OrderPayResultPresenter;
import com.lanvonia.xmstmemployee.core.qrcode.QrCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberOrderPayResultActivity extends BusBaseActivity<IOrderPayResultContrast.Presenter> implements
    IOrderPayResultContrast.View {

  @BindView(R.id.iv_logo)
  ImageView ivStatus;
  @BindView(R.id.tv_status_tip)
  TextView  tvStatusTip;
  @BindView(R.id.tv_back_home)
  TextView  tvBackHome;
  @BindView(R.id.tv_operate)
  TextView  tvOperate;
  private String orderId;
  private int    index;
  private Intent intent;
  /**
   * Last result reported by the presenter: 1 paid, -1 failed, 0 waiting. It starts at the int
   * default 0, so a click before any callback takes the waiting branches.
   */
  int status;

  @Override protected void setContentResource() {
    setContentView(R.layout.activity_order_pay_result);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

  @Override protected void initViews() {
        super.initViews();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
    mToolbar.initToolbarWithBackAndTitle("支付结果");
        // initData's queryDetail dereferences this presenter, so initViews has to run first.
        presenter = new OrderPayResultPresenter(this);
  }

  @Override protected void initData() {
    orderId = getIntent().getStringExtra("orderId");
    index = getIntent().getIntExtra("index",0);
    // Always true at this point, so the operate button reads 刷新 until a show*UI callback
    // replaces the text.
    if (status == 0) {
      tvOperate.setText("刷新");
    }
    // A missing orderId extra leaves orderId null, and that null is what reaches the presenter.
    queryDetail();
    }

    @Override public void loading() {
        showLoadingDialog("正在提交数据");
    }

    @Override public void loaded() {
        hideLoadingDialog();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

  @OnClick({R.id.tv_back_home, R.id.tv_operate}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_back_home:
        // With status 0 back-home does nothing, which matches showWaitingUI hiding the button.
        switch (status) {
          case -1:
            // Posts a type-11 message with an empty payload to other subscribers, then closes this
            // screen.
            EventBus.getDefault().
                post(new EventBusMessage<String>(11, ""));
            finish();

            break;
          case 1:
            // 前往入馆
            intent = new Intent(this, QrCodeActivity.class);
            startActivity(intent);
            EventBus.getDefault().
                post(new EventBusMessage<String>(11, ""));
            finish();
            break;
          default:

            break;
        }

        break;
      case R.id.tv_operate:
        // Status -1 opens the member order list filtered to waiting-for-payment, 1 opens it with
        // the ALL state, and 0 re-runs the query. Both list routes finish this screen so Back does
        // not return to it.
        switch (status) {
          case -1:
            intent = new Intent(this, OrderMemberListActivity.class);
            intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_WAIT_PAY.state);
            startActivity(intent);
            finish();
            break;
          case 0:
            queryDetail();
            break;
          case 1:
            intent = new Intent(this, OrderMemberListActivity.class);
            intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_ALL.state);
            startActivity(intent);
            finish();
            break;
          default:
            break;
        }
        break;
    }
    }

    /**
     * Each call sends a new detail request for the same orderId. The answer comes back through one
     * of the show*UI callbacks.
     */
    public void queryDetail() {
    presenter.queryOrderDetail(orderId);

    }

    @Override public void showPaySuccessUI() {
        this.status = 1;
    tvBackHome.setVisibility(View.VISIBLE);
    tvOperate.setVisibility(View.VISIBLE);
    tvBackHome.setText("前往入馆");
    tvOperate.setText("查看订单");

    }

    @Override public void showPayFailUI() {
        this.status = -1;
    tvBackHome.setVisibility(View.VISIBLE);
    tvOperate.setVisibility(View.VISIBLE);
    tvBackHome.setText("返回首页");
    tvOperate.setText("重新支付");

  }

  @Override public void showWaitingUI() {
    this.status = 0;
    tvBackHome.setVisibility(View.GONE);
    tvOperate.setVisibility(View.VISIBLE);
    tvOperate.setText("刷新");
    }

    @Subscribe public void onMsg(EventBusMessage msg) {
        int type = msg.type;
    }

}

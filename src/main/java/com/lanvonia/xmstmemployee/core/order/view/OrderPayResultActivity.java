/*
 * Shows the result of paying a ticket order. The caller passes an order id and may also pass a
 * first status. The activity queries OrderPayResultPresenter for the order detail, and its show*UI
 * callbacks overwrite status and relabel the two buttons. onViewClicked routes clicks by that
 * status, to QrCodeActivity, to OrderTicketListActivity or to a new query. It registers on the
 * default EventBus in initViews and unregisters in onDestroy.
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

public class OrderPayResultActivity extends BusBaseActivity<IOrderPayResultContrast.Presenter> implements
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
  private Intent intent;
  /**
   * 1 paid, -1 failed, 0 waiting. The caller may seed it, and it defaults to 0.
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
        // Skipping registration when already registered avoids EventBus's exception for a
        // duplicate subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
    mToolbar.initToolbarWithBackAndTitle("支付结果");
        // This presenter has to exist before initData runs queryDetail.
        presenter = new OrderPayResultPresenter(this);
  }

  @Override protected void initData() {
    orderId = getIntent().getStringExtra("orderId");
    // If a caller passes 1, clicks made before the reply already take the paid routes, such as
    // opening the QR code screen.
    status = getIntent().getIntExtra("status",0);
    // For status 0 the operate text is set to 刷新. A caller's 1 or -1 keeps the layout text until
    // the callbacks run.
    if (status == 0) {
      tvOperate.setText("刷新");
    }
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
        // Status 0 does nothing here; showWaitingUI hides this button in that state anyway.
        switch (status) {
          case -1:
            // Other subscribers get a type-11 message with an empty payload before this screen
            // closes.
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
        // Status -1 opens the ticket order list at the wait-pay state, 1 opens it at the ALL
        // state, and 0 re-queries. The list routes finish this screen.
        switch (status) {
          case -1:
            intent = new Intent(this, OrderTicketListActivity.class);
            intent.putExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_WAIT_PAY.state);
            startActivity(intent);
            finish();
            break;
          case 0:
            queryDetail();
            break;
          case 1:
            intent = new Intent(this, OrderTicketListActivity.class);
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
     * Each call repeats the request for the same orderId. If orderId is null, that null goes to
     * the presenter.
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
        // Setting status first makes the next click take the failure routes.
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

/*
 * Backs the order confirmation page. It reads the order items prepared in TicketRepository for
 * display, and it sends the payment request, handing the resulting order id to the view. Both
 * results arrive on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.ticket.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketOrderSubmitContrast;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * 票务模块 填写订单确认页面
 *
 */
public class TicketOrderSubmitPresenter extends BusBasePresenter<ITicketOrderSubmitContrast.View>
    implements ITicketOrderSubmitContrast.Presenter {

  private TicketRepository ticketRepository;

  public TicketOrderSubmitPresenter(ITicketOrderSubmitContrast.View view) {
    super(view);
    ticketRepository = TicketRepository.getInstances();
  }

  /** 查询订单数据 */
  @Override
  public void queryOrderData() {
    TicketRepository.getInstances()
        .getOrderTicketList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            submitOrderItemVos -> {
              // Null or empty order data leaves the view without an update.
              if (submitOrderItemVos != null && submitOrderItemVos.size() > 0) {
                view.showOrderDate(submitOrderItemVos);
              }
            });
  }

  @Override
  public void payTicketOrder(HashMap<String, Object> params ) {

    ticketRepository.pay(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    obj -> {
                      // A null result becomes an empty string, so payOrderSuccess always receives
                      // a non-null id; any other result is cast to String.
                      String orderId = "";
                      if (obj != null) {
                        orderId = (String) obj;
                      }
                      view.payOrderSuccess(orderId);
                    },
                    onFailed,
                    onCompleted, disposable);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}

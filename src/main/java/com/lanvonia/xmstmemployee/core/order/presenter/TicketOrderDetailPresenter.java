/*
 * Fetches a ticket order by id from OrderRepository and fills the detail view on the main thread
 * in a fixed order: base info, order items, ticket items, then refund and payment when present.
 * Failures go to the base onFailed handler, and no state is kept between calls.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.order.interfaces.ITicketOrderDetailContrast;
import com.lanvonia.xmstmemployee.core.order.repository.OrderRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TicketOrderDetailPresenter extends BusBasePresenter<ITicketOrderDetailContrast.View> implements ITicketOrderDetailContrast.Presenter {

    private OrderRepository orderRepository;

    public TicketOrderDetailPresenter(ITicketOrderDetailContrast.View view) {
        super(view);
        orderRepository = OrderRepository.getInstances();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void queryOrderDetail(String id) {

        orderRepository.queryOrderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderInfoVO -> {

                    // The base, order-item and ticket-item sections are always pushed with
                    // whatever lists the order carries. The refund and payment sections below need
                    // a non-empty refund list or a non-empty payment trade number.
                    view.showOrderBaseInfo(orderInfoVO);
                    view.showOrderDetailInfo(orderInfoVO.orderItems);
                    view.showTicketDetailInfo(orderInfoVO.ticketItems);

                    if (orderInfoVO.refundItems != null && orderInfoVO.refundItems.size() > 0) {
                        view.showRefundDetailInfo(orderInfoVO.refundItems);
                    }
                    if (orderInfoVO.payment != null && !StringUtils.isEmpty(orderInfoVO.payment.payTradeNo)) {
                        view.showOrderPaymentInfo(orderInfoVO.payment);
                    }

                }, onFailed, onCompleted, disposable);
    }
}

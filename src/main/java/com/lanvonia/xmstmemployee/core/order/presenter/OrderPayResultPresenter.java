/*
 * Fetches an order from OrderRepository and maps its order state onto the view's success, failure
 * or waiting state. When the outcome is unknown, because the fetch returned null or failed, the
 * view goes to the waiting state instead of an error. queryOrderDetail feeds setOrderPayStatus,
 * which can also be called directly with a known state.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.order.api.TicketOrderDetailApi;
import com.lanvonia.xmstmemployee.core.order.constants.OrderStateEnum;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderPayResultContrast;
import com.lanvonia.xmstmemployee.core.order.repository.OrderRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderPayResultPresenter extends BusBasePresenter<IOrderPayResultContrast.View> implements IOrderPayResultContrast.Presenter {
    private TicketOrderDetailApi ticketOrderDetailApi;
    private OrderRepository orderRepository;

    public OrderPayResultPresenter(IOrderPayResultContrast.View view) {
        super(view);
        orderRepository = OrderRepository.getInstances();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void queryOrderDetail(String id) {

        // An empty id returns before the loading indicator is shown, so the view stays as it was.
        if (StringUtils.isEmpty(id))
            return;

        view.loading();

        orderRepository.queryOrderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderDetailInfoVO -> {
                    if (orderDetailInfoVO != null){
                        setOrderPayStatus(orderDetailInfoVO.orderState);
                    }else {
                        //支付不确定，轮询
                        view.showWaitingUI();
                    }
                }, throwable -> {
                    // The error handler clears the loading indicator itself, because this call
                    // does not use the base onFailed handler.
                    view.loaded();
                    //支付不确定，轮询
                    view.showWaitingUI();
                }, onCompleted, disposable);

    }

    @Override
    public void setOrderPayStatus(int orderState) {

        OrderStateEnum ose = OrderStateEnum.fromStatus(orderState);
        // Only the four listed states change the view, and any other state leaves it unchanged. An
        // unpaid order counts as a failed payment, the same as a cancelled one.
        switch (ose) {
            case ORDER_STATUS_ALL://全部
                //轮询
                view.showWaitingUI();
                break;

            case ORDER_STATUS_PAY_WAIT://待支付
                view.showPayFailUI();
                break;

            case ORDER_STATUS_PAY_SUCCESS://已支付
                //展示成功界面
                view.showPaySuccessUI();
                break;

            case ORDER_STATUS_CANCEL://已取消
                //支付失败
                view.showPayFailUI();
                break;
        }
    }
}

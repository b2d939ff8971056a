/*
 * Contract for the ticket-order detail screen: given an order id, the presenter fetches the order
 * and fills the view's base, item, ticket, refund and payment sections.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import java.util.List;

public interface ITicketOrderDetailContrast {

    interface View extends IBaseView{

        void showOrderBaseInfo(OrderInfoVo orderInfoVO);

        void showOrderPaymentInfo(OrderInfoVo.PaymentBean payment);

        void showRefundDetailInfo(List<OrderInfoVo.RefundItemsBean> refundItemVOS);

        void showOrderRefundInfo(OrderInfoVo orderInfoVO);

        void showOrderDetailInfo(List<OrderInfoVo.OrderItemsBean> orderItemsBeans);

        void showTicketDetailInfo(List<OrderInfoVo.TicketItemsBean> ticketItemsBeans);
    }

    interface Presenter extends IBasePresenter{

        /**
         * Takes an order id, and the presenter shows the refund and payment sections only when the
         * order carries that data.
         */
        void queryOrderDetail(String orderId);
    }
}

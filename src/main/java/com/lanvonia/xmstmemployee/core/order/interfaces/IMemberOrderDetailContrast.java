/*
 * Contract between the member-order detail screen and its presenter: the presenter loads an order
 * and fills the view's base, payment, refund and card-activation sections, then runs refund and
 * cancel actions whose results come back through the success callbacks.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;

import java.util.HashMap;
import java.util.List;

public interface IMemberOrderDetailContrast {

    interface View extends IBaseView{

        void showOrderBaseInfo(MemberOrderInfoVo orderInfoVO);

        void showOrderPaymentInfo(MemberOrderInfoVo.PaymentBean payment);

        void showRefundDetailInfo(List<MemberOrderInfoVo.RefundItemsBean> refundItemVOS);

        void showOrderRefundInfo(MemberOrderInfoVo orderInfoVO);

        void showMemberCardActivateInfo(List<MemberOrderInfoVo.MemberCardFabricationItemsBean> memberCardFabricationItemVOS);

        /**
         * The presenter passes the count of cards that can be refunded, the order price and the
         * order id, all cached from the last detail load.
         */
        void showRefundNum(int size, int price, String id);

        void showRefundSuccess();

        void cancelSuccess();
    }

    interface Presenter extends IBasePresenter{

        void queryOrderDetail(HashMap<String, Object> selectParams);

        void showRefundDialog();

        void refund(HashMap<String, Object> params);

        void cancel(String id);
    }
}

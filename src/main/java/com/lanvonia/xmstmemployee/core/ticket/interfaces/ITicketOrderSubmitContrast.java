/*
 * Defines the contract for submitting a ticket order. The presenter loads the order lines and
 * pays, and the view shows the lines and receives the order number on success.
 */
package com.lanvonia.xmstmemployee.core.ticket.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitOrderItemVo;

import java.util.HashMap;
import java.util.List;

/**
 * 描述:门票订单提交.
 *
 */
public interface ITicketOrderSubmitContrast {

    interface View extends IBaseView{
        void showOrderDate(List<SubmitOrderItemVo> proDataList);
        void payOrderSuccess(String orderNo);

    }

    interface Presenter extends IBasePresenter {
        void queryOrderData();
        void payTicketOrder(HashMap<String, Object> params);

    }
}

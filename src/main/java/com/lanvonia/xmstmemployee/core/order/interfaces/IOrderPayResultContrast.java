/*
 * Contract for the payment-result screen: the presenter looks up an order and maps its state onto
 * one of three view states, which are success, failure or waiting.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface IOrderPayResultContrast {

    interface View extends IBaseView{

        void showPaySuccessUI();
        void showPayFailUI();

        void showWaitingUI();
    }

    interface Presenter extends IBasePresenter{

        void queryOrderDetail(String orderId);

        void setOrderPayStatus(int orderState);
    }
}

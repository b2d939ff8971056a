/*
 * Empty view and presenter pair for the order-pay screen, which relies only on the base MVP
 * contract.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface IOrderPayContrast {

    interface View extends IBaseView{

    }

    interface Presenter extends IBasePresenter{

    }
}

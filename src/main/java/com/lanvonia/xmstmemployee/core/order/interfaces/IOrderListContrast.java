/*
 * Narrows the base paged-list contract to ordinary orders, so the view pages OrderInfoVo items and
 * neither side adds methods.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

public interface IOrderListContrast extends IBasePageListContrast {

    interface View extends IBasePageListContrast.View<OrderInfoVo>{

    }

    interface Presenter extends IBasePageListContrast.Presenter{

    }
}

/*
 * Narrows the base paged-list contract to member orders, so the view pages MemberOrderInfoVo items
 * and neither side adds methods.
 */
package com.lanvonia.xmstmemployee.core.order.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;

public interface IMemberOrderListContrast extends IBasePageListContrast {

    interface View extends IBasePageListContrast.View<MemberOrderInfoVo>{

    }

    interface Presenter extends IBasePageListContrast.Presenter{

    }
}

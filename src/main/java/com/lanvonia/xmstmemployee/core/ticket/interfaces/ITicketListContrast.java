/*
 * Specializes the shared paged-list contract for ticket listings, adding no methods of its own.
 */
package com.lanvonia.xmstmemployee.core.ticket.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;

/**
 * 描述: 门票列表.
 *
 */
public interface ITicketListContrast {

    interface View extends IBasePageListContrast.View<TicketListVo>{
    }

    interface Presenter extends IBasePageListContrast.Presenter {
    }
}

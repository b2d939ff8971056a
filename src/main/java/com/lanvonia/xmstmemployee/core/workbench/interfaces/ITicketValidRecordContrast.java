/*
 * Extends the paged list contract for verification records, which it lists as TicketOrderInfoVo
 * rows; setCurrentItem hands one chosen record to the presenter.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

public interface ITicketValidRecordContrast extends IBasePageListContrast{


    interface Presenter extends IBasePageListContrast.Presenter {
        void setCurrentItem(TicketOrderInfoVo item);
    }

    interface View extends IBasePageListContrast.View<TicketOrderInfoVo> {
    }

}

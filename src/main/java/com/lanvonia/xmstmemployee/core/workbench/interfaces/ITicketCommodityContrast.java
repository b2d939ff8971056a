/*
 * Extends the paged list contract for ticket commodities and adds channel lookups. queryChanel
 * picks the first channel as the current one, and showChannel passes the whole channel list to the
 * view.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;

import java.util.List;

public interface ITicketCommodityContrast extends IBasePageListContrast {

    interface Presenter extends IBasePageListContrast.Presenter {

        void queryChanel();

        void showChannel();
    }

    interface View extends  IBasePageListContrast.View<TicketOrderVo> {
        void showChanel(List<TicketChanelVo> List);

        void showCurrentChanel(TicketChanelVo channel);
    }

}

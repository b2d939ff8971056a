/*
 * Lists validation records page by page through the shared TicketValidRecordRepository and stores
 * the chosen row there, so TicketOrderValidRecordDetailPresenter can read the same item back from
 * the singleton.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketValidRecordContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.ITicketValidRecordRepository;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRecordRepository;

public class TicketValidRecordPresenter extends BusPageListPresenter<TicketOrderInfoVo,ITicketValidRecordRepository, ITicketValidRecordContrast.View> implements ITicketValidRecordContrast.Presenter {

    public TicketValidRecordPresenter(ITicketValidRecordContrast.View view) {
        super(view);
    }

    @Override
    protected TicketValidRecordRepository getRepository() {
        // Narrows the return type to the concrete singleton class.
        return TicketValidRecordRepository.getInstance();
    }

    @Override
    public void setCurrentItem(TicketOrderInfoVo item) {
        // Overwrites any earlier selection; only one current record is held at a time.
        repository.setCurrentRecordItem(item);
    }

}

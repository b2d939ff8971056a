/*
 * Paged repository of validation records that can also remember one record chosen for display
 * elsewhere.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

public interface ITicketValidRecordRepository extends IBasePageListRepository<TicketOrderInfoVo> {
    void setCurrentRecordItem(TicketOrderInfoVo ticketOrderInfoVo);
}

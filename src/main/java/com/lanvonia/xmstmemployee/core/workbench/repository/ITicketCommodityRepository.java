/*
 * Contract for ticket commodity data: paged TicketOrderVo lists from the base page repository,
 * plus a query returning the list of sales channels.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ITicketCommodityRepository extends IBasePageListRepository<TicketOrderVo> {
    Observable<List<TicketChanelVo>> queryChanelList(HashMap<String, Object> params);
}

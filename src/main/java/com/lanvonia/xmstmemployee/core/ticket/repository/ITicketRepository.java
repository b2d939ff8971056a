/*
 * Declares the ticket data source: paged ticket list loading comes from IBasePageListRepository,
 * and the two added calls return Observables for a theater list query and a payment request.
 */
package com.lanvonia.xmstmemployee.core.ticket.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoWrapperVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ITicketRepository extends IBasePageListRepository<TicketListVo> {

    Observable<List<TheaterInfoWrapperVo>> queryTheaterList(HashMap<String, Object> params, boolean isAdd);

    Observable<Object> pay(HashMap<String, Object> params);
}

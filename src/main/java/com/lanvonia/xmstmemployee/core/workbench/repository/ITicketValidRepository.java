/*
 * Contract for ticket validation: paged TicketOrderInfoVo lists, a validation call returning a
 * ValidTicketVo, and a lookup of positions that the implementation serves from a short-lived
 * cache.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ITicketValidRepository extends IBasePageListRepository<TicketOrderInfoVo> {
    Observable<ValidTicketVo> verifyByEmployee(HashMap<String, Object> params);

    Observable<List<PositionVo>> queryPositionList(HashMap<String, Object> params);
}

/*
 * Declares the two report queries, venue entrance figures and ticket sales, each taking a
 * parameter map and returning an RxJava Observable.
 */
package com.lanvonia.xmstmemployee.core.dataReport.repository;

import com.lanvonia.xmstmemployee.core.dataReport.entity.EntranceTodayVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 数据报表
 */

public interface IDataReportRepository {

    Observable<EntranceTodayVo> queryVenueTrans(HashMap<String,Object> params);

    Observable<TicketSalesVo> queryTicketSell(HashMap<String,Object> params);
}

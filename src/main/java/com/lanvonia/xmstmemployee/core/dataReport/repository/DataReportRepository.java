/*
 * Provides one shared repository for the report screen. Each query's parameter map is forwarded to
 * its own API object, and that object's loadData Observable is returned unchanged.
 */
package com.lanvonia.xmstmemployee.core.dataReport.repository;

import com.lanvonia.xmstmemployee.core.dataReport.api.QueryTicketSellApi;
import com.lanvonia.xmstmemployee.core.dataReport.api.QueryVenueTransApi;
import com.lanvonia.xmstmemployee.core.dataReport.entity.EntranceTodayVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 数据报表
 */

public class DataReportRepository implements IDataReportRepository {


    private static DataReportRepository INSTANCE;
    private QueryTicketSellApi queryTicketSellApi;
    private QueryVenueTransApi queryVenueTransApi;

    /**
     * Private, so instances come only from getInstance; both API objects are made once here and
     * reused by every query.
     */
    private DataReportRepository(){
        queryTicketSellApi = new QueryTicketSellApi();
        queryVenueTransApi = new QueryVenueTransApi();
    }
    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static DataReportRepository getInstance(){
        if(INSTANCE==null){
            synchronized (DataReportRepository.class){
                if(INSTANCE==null){
                    INSTANCE = new DataReportRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<EntranceTodayVo> queryVenueTrans(HashMap<String, Object> params) {
        return queryVenueTransApi.loadData(params);
    }

    @Override
    public Observable<TicketSalesVo> queryTicketSell(HashMap<String, Object> params) {
        return queryTicketSellApi.loadData(params);
    }
}

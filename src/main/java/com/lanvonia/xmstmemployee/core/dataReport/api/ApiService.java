/*
 * Declares the Retrofit endpoints for the data report, one for ticket sales and one for venue
 * entries. Both send their parameters as a POST request body and return an Observable of
 * OriginalResponse wrapping the matching result type.
 */
package com.lanvonia.xmstmemployee.core.dataReport.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.dataReport.entity.EntranceTodayVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 查询门票销售情况
     */
    @POST("ticket-admin/mobile/statistic/ticketSell")
    Observable<OriginalResponse<TicketSalesVo>> queryTicketSell(@Body RequestBody body);

    /**
     * 查询入场情况
     */
    @POST("ticket-admin/mobile/statistic/venueTrans")
    Observable<OriginalResponse<EntranceTodayVo>> queryVenueTrans(@Body RequestBody body);

}

package com.lanvonia.xmstmemployee.core.ticket.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoWrapperVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Api接口服务类.
 *
 */
public interface ApiService {

    /**
     * 门票查询列表.
     *
     */
    @POST("ticket-portal/public/ticket/info/listPage")
    Observable<OriginalResponse<OriginalPageData<TicketListVo>>> queryTicketList(@Body RequestBody body);

    /**
     * 门票演出查询.
     *
     */
    @POST("ticket-portal/public/ticket/info/listPriceTheater")
    Observable<OriginalResponse<List<TheaterInfoWrapperVo>>> queryTheaterPriceList(@Body RequestBody body);

    /**
     * 提交门票订单.
     *
     */
    @POST("ticket-portal/ticket/order/pay")
    Observable<OriginalResponse<Object>> pay(@Body RequestBody body);
}

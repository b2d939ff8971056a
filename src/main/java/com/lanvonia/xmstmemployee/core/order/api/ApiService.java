/*
 * Declares two Retrofit POST endpoints for ticket orders, each returning an RxJava Observable of a
 * wrapped response; the paged list sends its parameters as a raw request body, the detail as a
 * map.
 */
package com.lanvonia.xmstmemployee.core.order.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    @POST("ticket-portal/mktOrder/info/listOfPage")
    public Observable<OriginalResponse<OriginalPageData<OrderInfoVo>>> queryOrderList(@Body RequestBody body);

    /**
     * With QueryMap, each map entry goes into the URL query string rather than the request body,
     * even though this is a POST.
     */
    @POST("ticket-portal/mktOrder/info/detail")
    public Observable<OriginalResponse<OrderInfoVo>> queryOrderDetail(@QueryMap Map<String, Object> originalParams);

}

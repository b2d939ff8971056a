/*
 * Supplies BusApi with the order-detail request: getMethod creates the ApiService proxy from the
 * given Retrofit instance and passes the caller's parameter map straight through as query
 * parameters.
 */
package com.lanvonia.xmstmemployee.core.order.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class TicketOrderDetailApi extends BusApi<OrderInfoVo> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiService.class).queryOrderDetail(originalParams);
    }
}

/*
 * Supplies BusPageApi with the paged order-list request, whose result type is PageData of
 * OrderInfoVo.
 */
package com.lanvonia.xmstmemployee.core.order.api;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class TicketOrderListApi extends BusPageApi<PageData<OrderInfoVo>> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // convertMapToBody, inherited from BusPageApi, turns the parameter map into the
        // RequestBody that the list endpoint takes as its POST body.
        return retrofit.create(ApiService.class).queryOrderList(convertMapToBody(originalParams));
    }
}

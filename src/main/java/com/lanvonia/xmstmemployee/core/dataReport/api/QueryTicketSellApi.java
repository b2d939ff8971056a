/*
 * Runs the ticket-sales query through the BusApi pipeline, with TicketSalesVo as the result type.
 */
package com.lanvonia.xmstmemployee.core.dataReport.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryTicketSellApi extends BusApi<TicketSalesVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // A Retrofit proxy is created on every call, and the inherited convertMapToBody turns the
        // parameter map into the request body.
        return retrofit.create(ApiService.class).queryTicketSell(convertMapToBody(originalParams));
    }
}

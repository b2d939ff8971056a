/*
 * Sends a ticket order to the pay endpoint. Only the "mktOrder" entry of the caller's parameter
 * map is posted as the request body; other entries are not sent.
 */
package com.lanvonia.xmstmemployee.core.ticket.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 描述: 提交门票订单的apiService.
 *
 */
public class PayTicketOrderApi extends BusApi<Object> {

    @SuppressWarnings("unchecked")
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiService.class).pay(convertObjectToBody(originalParams.get("mktOrder")));
    }

}

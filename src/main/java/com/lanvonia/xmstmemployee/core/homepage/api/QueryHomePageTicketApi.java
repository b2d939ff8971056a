/*
 * Uses the same pattern as the ad query, but for the ticket list. The parameter map becomes the
 * body for queryHomePageTicket, and the class's type argument matches the list that endpoint
 * returns.
 */
package com.lanvonia.xmstmemployee.core.homepage.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryHomePageTicketApi extends BusApi<List<HomePageTicketVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiHomeService.class).queryHomePageTicket(convertMapToBody(originalParams));
    }
}

/*
 * Runs the venue-entry query through the BusApi pipeline, with EntranceTodayVo as the result type.
 */
package com.lanvonia.xmstmemployee.core.dataReport.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.dataReport.entity.EntranceTodayVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryVenueTransApi extends BusApi<EntranceTodayVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // Works like QueryTicketSellApi: a new Retrofit proxy on every call, with the parameter
        // map converted to the request body by convertMapToBody.
        return retrofit.create(ApiService.class).queryVenueTrans(convertMapToBody(originalParams));
    }
}

/*
 * Fetches the channel list, the only call in this package that sends its parameters as form fields
 * rather than a converted body.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryChanelApi extends BusApi<List<TicketChanelVo>> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The cast means callers must pass a HashMap, because any other Map implementation throws
        // ClassCastException here.
        return retrofit.create(ApiService.class).queryChannelList((HashMap<String, Object>) originalParams);
    }
}

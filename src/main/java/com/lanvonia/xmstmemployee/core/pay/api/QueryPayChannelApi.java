/*
 * Adapts the payment channel query to the BusApi base: getMethod builds the Retrofit service and
 * turns the caller's parameter map into the request body.
 */
package com.lanvonia.xmstmemployee.core.pay.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryPayChannelApi extends BusApi<List<PreferenceVo.ChannelPreferenceVo>> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> map) {
        // A new service proxy is created on each call, and the map goes through the inherited
        // convertMapToBody before it is sent.
        return retrofit.create(ApiPayService.class).queryPayChannel(convertMapToBody(map));
    }

}

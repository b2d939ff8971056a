/*
 * Marks a teaching activity as finished. getMethod converts the params map into a request body for
 * ApiTeachService.over, which returns an untyped Object payload.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class OverApi extends BusApi<Object> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiTeachService.class).over(convertMapToBody(params));
    }
}

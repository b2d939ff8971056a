/*
 * Sends the teaching-activity edit request: getMethod converts the params map into a request body
 * for ApiTeachService.edit, whose payload is untyped.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class EditApi extends BusApi<Object> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiTeachService.class).edit(convertMapToBody(params));
    }
}

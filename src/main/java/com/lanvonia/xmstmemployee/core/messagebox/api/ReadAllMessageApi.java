/*
 * Posts the parameter map, converted to a request body, to the readAllMessage endpoint of
 * ApiMessageBoxService, and leaves the response typed as Object.
 */
package com.lanvonia.xmstmemployee.core.messagebox.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ReadAllMessageApi extends BusApi<Object> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiMessageBoxService.class).readAllMessage(convertMapToBody(params));
    }
}

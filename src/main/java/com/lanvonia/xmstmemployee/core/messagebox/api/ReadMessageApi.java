/*
 * Posts the parameter map, converted to a request body, to ApiMessageBoxService.readMessage. The
 * repository supplies the message id under the messageId key.
 */
package com.lanvonia.xmstmemployee.core.messagebox.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ReadMessageApi extends BusApi<Object> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiMessageBoxService.class).readMessage(convertMapToBody(params));
    }
}

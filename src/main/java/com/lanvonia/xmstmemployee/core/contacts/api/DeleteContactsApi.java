/*
 * Posts the parameter map to the delete-contact endpoint; the reply payload is typed only as
 * Object.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class DeleteContactsApi extends BusApi<Object> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ServiceApi.class).deleteContact(convertMapToBody(params));
    }
}

/*
 * Fetches the saved contacts, typed as a list of ContactInfoVo, by posting the parameter map to
 * the list endpoint.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryContactsListApi extends BusApi<List<ContactInfoVo>> {

    /**
     * A new ServiceApi proxy is created from the given Retrofit on each call.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ServiceApi.class).queryContactsList(convertMapToBody(params));
    }
}

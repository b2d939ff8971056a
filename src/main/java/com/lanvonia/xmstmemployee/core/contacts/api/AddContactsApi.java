/*
 * Sends a new contact to the add endpoint and declares the reply payload as one ContactInfoVo.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class AddContactsApi extends BusApi<ContactInfoVo> {

    /**
     * Turns the parameter map into the request body with the inherited convertMapToBody before
     * posting.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ServiceApi.class).addContact(convertMapToBody(params));
    }
}

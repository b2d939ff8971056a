/*
 * Sends edited contact details to the update endpoint and declares the reply payload as one
 * ContactInfoVo.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class UpdateContactsApi extends BusApi<ContactInfoVo> {

    /**
     * Follows the same pattern as the add request and differs only in the ServiceApi method it
     * calls.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ServiceApi.class).updateContact(convertMapToBody(params));
    }
}

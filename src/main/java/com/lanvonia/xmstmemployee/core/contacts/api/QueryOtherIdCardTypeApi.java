/*
 * Loads the identity document types a contact may use, as a list of IdentityTypeVo, from the
 * identity-type endpoint.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 其他预订人证件类型查询
 */
public class QueryOtherIdCardTypeApi extends BusApi<List<IdentityTypeVo>> {
    /**
     * The parameter map is sent as the POST body through the inherited convertMapToBody.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ServiceApi.class).queryOtherIdCardType(convertMapToBody(params));
    }
}

/*
 * Saves account changes: the caller's map is converted with convertMapToBody and posted to
 * updateCustomer, and the untyped reply reaches BusApi as Object.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class UpdateCustomerApi extends BusApi<Object> implements BusinessProperty {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).updateCustomer(convertMapToBody(originalParams));
    }
}

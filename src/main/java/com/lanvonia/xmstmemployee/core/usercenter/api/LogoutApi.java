/*
 * Posts the converted parameter map to the logout endpoint; the reply carries no typed data, so
 * BusApi is parameterised with Object.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class LogoutApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).logout(convertMapToBody(originalParams));
    }
}

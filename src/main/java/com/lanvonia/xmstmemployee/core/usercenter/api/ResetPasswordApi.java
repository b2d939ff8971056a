/*
 * Posts the converted parameter map to resetPassword; a successful reply carries no typed data, so
 * BusApi works with Object.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ResetPasswordApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).resetPassword(convertMapToBody(originalParams));
    }
}

/*
 * Requests a cancellation code via getAccountCancelCode, converting the parameter map to a body,
 * with a String payload expected back.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetAccountCancelCodeApi extends BusApi<String> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).getAccountCancelCode(convertMapToBody(paramMaps));
    }
}

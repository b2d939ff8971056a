/*
 * Sends the AccountCancelReason POST: BusApi converts the parameter map into the request body, and
 * the reply payload is typed only as Object.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class AccountCancelReasonApi extends BusApi<Object> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).AccountCancelReason(convertMapToBody(paramMaps));
    }
}

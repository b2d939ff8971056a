/*
 * Sends the cancellation application through appAccountCancel, with BusApi converting the
 * parameter map into the body and the reply typed as AppAccountCancelVo.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class AppAccountCancelApi extends BusApi<AppAccountCancelVo> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).appAccountCancel(convertMapToBody(paramMaps));
    }
}

/*
 * Fetches the initial check items through getCancelCheckInit, converting the parameter map to a
 * body and typing the reply as a list of AppAccountCancelCheckVo.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class GetCancelCheckInitApi extends BusApi<List<AppAccountCancelCheckVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).getCancelCheckInit(convertMapToBody(paramMaps));
    }
}

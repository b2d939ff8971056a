/*
 * Binds the getCancelReason endpoint into BusApi, converting the parameter map to a request body,
 * with the reasons typed as AppAccountCancelCheckVo items.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 获取注销原因
 */

public class GetCancelReasonApi extends BusApi<List<AppAccountCancelCheckVo>> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).getCancelReason(convertMapToBody(paramMaps));
    }
}

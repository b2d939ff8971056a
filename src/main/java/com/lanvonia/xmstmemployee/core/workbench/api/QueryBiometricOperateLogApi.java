/*
 * Fetches a page of photo update log entries as VisitorInfoVo items, turning the caller's
 * parameter map into a request body with convertMapToBody from BusPageApi.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryBiometricOperateLogApi extends BusPageApi<VisitorInfoVo> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The service proxy is created fresh on every call.
        return retrofit.create(ApiService.class).queryBiometricOperateLog(convertMapToBody(originalParams));
    }
}

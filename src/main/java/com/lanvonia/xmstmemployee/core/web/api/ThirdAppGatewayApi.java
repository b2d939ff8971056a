/*
 * Builds the third-app gateway request by taking the "url" entry from the parameter map and
 * passing it to ApiThirdAppAccessService as the target URL.
 */
package com.lanvonia.xmstmemployee.core.web.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ThirdAppGatewayApi extends BusApi<AppRequestVo> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> originParams) {
        // The value must be a String, or the cast throws ClassCastException.
        String url = (String) originParams.get("url");
        return retrofit.create(ApiThirdAppAccessService.class).thirdAppGateway(url);
    }
}

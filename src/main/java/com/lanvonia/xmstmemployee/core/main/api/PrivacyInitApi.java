/*
 * Binds the privacy-policy query: the parameter map from BusApi is converted into a request body
 * and sent through privacyInit.
 */
package com.lanvonia.xmstmemployee.core.main.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.main.entity.PrivateVersionVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class PrivacyInitApi extends BusApi<PrivateVersionVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiSysConfigService.class).privacyInit(convertMapToBody(originalParams));
    }
}

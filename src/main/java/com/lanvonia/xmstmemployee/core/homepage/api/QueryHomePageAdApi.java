/*
 * Plugs the home page ad query into BusApi. getMethod turns the caller's parameter map into a
 * request body and returns the resulting ApiHomeService call.
 */
package com.lanvonia.xmstmemployee.core.homepage.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdWrapperVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryHomePageAdApi extends BusApi<HomePageAdWrapperVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // A new service proxy is created from the given Retrofit on every call.
        return retrofit.create(ApiHomeService.class).queryHomePageAd(convertMapToBody(originalParams));
    }
}

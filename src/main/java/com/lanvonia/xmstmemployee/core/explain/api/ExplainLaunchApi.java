/*
 * Publishes an explanation setting through the launch endpoint, and types the reply payload as an
 * untyped Object.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解设置发布接口
 */
public class ExplainLaunchApi extends BusApi<Object> {
    /**
     * Only the call target differs from ExplainAddInfoApi: it uses launch instead of addInfo.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).launch(convertMapToBody(data));
    }
}

/*
 * Submits a new explanation setting to addInfo, and types the reply payload as an untyped Object.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解设置新增接口
 */
public class ExplainAddInfoApi extends BusApi<Object> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        // Request fields come from the data map, which convertMapToBody turns into the body.
        return retrofit.create(ApiExplainService.class).addInfo(convertMapToBody(data));
    }
}

/*
 * Submits a state-change review of an explanation setting to explainStateChange, with an untyped
 * Object reply.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解设置状态变更审核接口
 */
public class ExplainStateChangeApi extends BusApi<Object> {
    /**
     * The map data is posted as the body that convertMapToBody produces.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).explainStateChange(convertMapToBody(data));
    }
}

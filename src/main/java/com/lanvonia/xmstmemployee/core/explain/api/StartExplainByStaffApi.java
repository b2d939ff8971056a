/*
 * Marks a performance as started by staff through startExplainByStaff, with an untyped Object
 * reply.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：开始讲解接口
 */
public class StartExplainByStaffApi extends BusApi<Object> {

    /**
     * Converts data with convertMapToBody before posting.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).startExplainByStaff(convertMapToBody(data));
    }
}

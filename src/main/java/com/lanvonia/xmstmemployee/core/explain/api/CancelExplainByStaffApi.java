/*
 * Sends a staff cancellation (refusal) of an explanation to cancelExplainByStaff, and types the
 * reply payload as an untyped Object.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：演出取消接口
 */
public class CancelExplainByStaffApi extends BusApi<Object> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        // The data map becomes the POST body through convertMapToBody.
        return retrofit.create(ApiExplainService.class).cancelExplainByStaff(convertMapToBody(data));
    }
}

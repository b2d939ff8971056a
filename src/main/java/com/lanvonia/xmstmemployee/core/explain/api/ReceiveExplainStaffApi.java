/*
 * Accepts an explanation for the staff member through receiveExplainByStaff, and types the reply
 * payload as an untyped Object.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：接受讲解接口
 */
public class ReceiveExplainStaffApi extends BusApi<Object> {


    /**
     * The data map is converted into the POST body.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).receiveExplainByStaff(convertMapToBody(data));
    }
}

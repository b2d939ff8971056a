/*
 * Marks a performance as finished by staff through finishExplainByStaff, and types the reply
 * payload as Object.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：演出结束接口
 */
public class FinishExplainByStaffApi extends BusApi<Object> {

    /**
     * Matches StartExplainByStaffApi in form but targets the finish endpoint.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).finishExplainByStaff(convertMapToBody(data));
    }
}

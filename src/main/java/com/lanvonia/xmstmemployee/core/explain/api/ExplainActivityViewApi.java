/*
 * Fetches one explanation activity's details from explainActivityView, typed as ExplainViewVo to
 * match that service method's OriginalResponse<ExplainViewVo> reply.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainViewVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解活动详情
 */
public class ExplainActivityViewApi extends BusApi<ExplainViewVo> {


    /**
     * A fresh ApiExplainService proxy is created from the supplied Retrofit on every call.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).explainActivityView(convertMapToBody(data));
    }

}

/*
 * Fetches one explanation's detail from staffDetail as an ExplainInfoVo, the same type
 * QueryExplainRecordApi receives for each list item.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：查询讲解详情
 */
public class QueryExplainDetailApi extends BusApi<ExplainInfoVo> {

    /**
     * Body fields come from the data map through convertMapToBody.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).queryExplainDetail(convertMapToBody(data));
    }

}

/*
 * Loads explanation arrangement dropdown options from mktExplainArrange/dropList as a
 * List<ArrangeVo>, which matches the service method's reply type.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解安排下拉列表接口
 */
public class QueryArrangeListApi extends BusApi<List<ArrangeVo>> {


    /**
     * A new proxy is built from the given Retrofit each time this runs.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).queryArrangeList(convertMapToBody(data));
    }

}

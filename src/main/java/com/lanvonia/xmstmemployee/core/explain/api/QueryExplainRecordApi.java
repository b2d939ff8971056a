/*
 * Pages through the staff member's own explanation records from staffPage, whose reply wraps
 * ExplainInfoVo items in OriginalPageData.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解设置我的讲解记录接口
 */
public class QueryExplainRecordApi extends BusPageApi<ExplainInfoVo> {


    /**
     * Extends BusPageApi with ExplainInfoVo as the item type, because staffPage returns a page
     * wrapper.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).queryExplainInRecord(convertMapToBody(data));
    }

}

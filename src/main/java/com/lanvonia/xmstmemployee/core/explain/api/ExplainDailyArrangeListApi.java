/*
 * Queries explainDailyArrangeList for a guide's explanation arrangements on a date, and returns
 * one MktExplainDailyVO rather than a list.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyVO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：查询导服人员讲解日期的详情
 */
public class ExplainDailyArrangeListApi extends BusApi<MktExplainDailyVO> {


    /**
     * The data map is converted into the POST body by convertMapToBody before the call.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).explainDailyArrangeList(convertMapToBody(data));
    }

}

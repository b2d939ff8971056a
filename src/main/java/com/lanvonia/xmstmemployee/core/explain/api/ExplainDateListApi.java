/*
 * Fetches the dates shown in the guide's explanation calendar from getExplainDateList, as a list
 * of strings.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解日期接口
 */
public class ExplainDateListApi extends BusApi<List<String>> {


    /**
     * Converts data into the request body, then posts it.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).getExplainDateList(convertMapToBody(data));
    }

}

/*
 * Loads explanation time dropdown options from mktExplainArrangeDetail/timeDrop as a
 * List<ArrangeTimeVo>.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeTimeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解时间配置下拉列表接口
 */
public class QueryArrangeTimeListApi extends BusApi<List<ArrangeTimeVo>> {


    /**
     * Calls queryTimeList. Its List<ArrangeTimeVo> reply type must stay aligned with this class's
     * generic parameter.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).queryTimeList(convertMapToBody(data));
    }

}

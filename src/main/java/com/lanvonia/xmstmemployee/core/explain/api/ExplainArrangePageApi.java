/*
 * Queries serviceList for the guide staff's daily performance info on explanation dates, and
 * returns a plain List<MktExplainArrangePageVO>.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainArrangePageVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：查询导服人员讲解日期信息
 */
public class ExplainArrangePageApi extends BusApi<List<MktExplainArrangePageVO>> {


    /**
     * Extends BusApi rather than BusPageApi because serviceList replies with a plain list, not
     * OriginalPageData.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).serviceList(convertMapToBody(data));
    }

}

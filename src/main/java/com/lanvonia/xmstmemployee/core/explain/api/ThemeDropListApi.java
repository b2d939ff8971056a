/*
 * Queries the explanation themes for the calendar from teach/activityType/themeDropList, a path
 * outside explain/, and returns a List<ExplainThemeVo>.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainThemeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：查询首页讲解主题 （讲解日历内）
 */
public class ThemeDropListApi extends BusApi<List<ExplainThemeVo>> {


    /**
     * The generic type must match the List<ExplainThemeVo> reply declared on themeDropList.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).themeDropList(convertMapToBody(data));
    }

}

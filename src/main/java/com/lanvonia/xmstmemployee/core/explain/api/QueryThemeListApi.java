/*
 * Loads explanation theme dropdown options from explain/theme/list as a List<ThemeVo>.
 */
package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ThemeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 业务描述：讲解主题配置下拉列表接口
 */
public class QueryThemeListApi extends BusApi<List<ThemeVo>> {


    /**
     * This differs from ThemeDropListApi, which calls teach/activityType/themeDropList and gets
     * ExplainThemeVo items for the calendar.
     */
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> data) {
        return retrofit.create(ApiExplainService.class).queryThemeList(convertMapToBody(data));
    }

}

/*
 * Supplies the news query to the paging API base class by turning the parameter map into a request
 * body and calling ApiMetroNewsService through the given Retrofit instance.
 */
package com.lanvonia.xmstmemployee.core.news.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMetroNewsApi extends BusPageApi<MetroNews> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> paramMap) {
        return retrofit.create(ApiMetroNewsService.class).queryMetroNews(convertMapToBody(paramMap));
    }
}

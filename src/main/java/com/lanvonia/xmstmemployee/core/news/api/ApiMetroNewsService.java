/*
 * Retrofit interface for the news list request: a POST to pub/operate/queryMetroNews with the
 * given body, returning the wrapped page of MetroNews items as an Observable.
 */
package com.lanvonia.xmstmemployee.core.news.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiMetroNewsService {

    @POST("pub/operate/queryMetroNews")
    Observable<OriginalResponse<OriginalPageData<MetroNews>>> queryMetroNews(@Body RequestBody map);
}

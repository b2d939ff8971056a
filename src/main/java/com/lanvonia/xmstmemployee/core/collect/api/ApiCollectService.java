/*
 * Retrofit declaration of the collect list endpoint. It posts a prepared request body to
 * pri/user/collect and emits the reply as an RxJava Observable that wraps one page of FindVo
 * items.
 */
package com.lanvonia.xmstmemployee.core.collect.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : 收藏接口
 *     name   : ApiCollectService
 * <pre>
 */
public interface ApiCollectService {
    @POST("pri/user/collect")
    Observable<OriginalResponse<OriginalPageData<FindVo>>> listCollect(@Body RequestBody requestBody);
}

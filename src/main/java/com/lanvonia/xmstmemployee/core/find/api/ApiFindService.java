/*
 * Retrofit endpoints for the find feed: a paged list, marking one message read, and marking all
 * messages read. Each takes a request body built by the caller and returns an Observable of the
 * OriginalResponse wrapper.
 */
package com.lanvonia.xmstmemployee.core.find.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiFindService {

    @POST("pri/user/find")
    Observable<OriginalResponse<OriginalPageData<FindVo>>> listFind(@Body RequestBody params);

    @POST("pri/user/messageReadAll")
    Observable<OriginalResponse<Object>> readAllMessage(@Body RequestBody params);

    @POST("pri/user/messageRead")
    Observable<OriginalResponse<Object>> readMessage(@Body RequestBody params);

}

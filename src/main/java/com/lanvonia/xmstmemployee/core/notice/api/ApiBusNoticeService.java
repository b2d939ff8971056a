/*
 * Retrofit interface declaring four POST endpoints, each returning an RxJava Observable of a
 * wrapped response. Two are paged lists that take a request body; two are detail lookups that put
 * the id into the URL path. Notice endpoints sit under the public path, while advertising
 * endpoints do not.
 */
package com.lanvonia.xmstmemployee.core.notice.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiBusNoticeService {

    @POST("ticket-portal/public/ope/opeNotice/listOfPage")
    Observable<OriginalResponse<OriginalPageData<NoticeVo>>> listNotice(
            @Body RequestBody info
    );

    /**
     * Advertising detail; the id replaces the {id} segment of the path.
     */
    @POST("ticket-portal/ope/opeAdvertising/detail/{id}")
    Observable<OriginalResponse<NoticeVo>> queryDetail(
            @Path("id") String id
    );

    @POST("ticket-portal/public/ope/opeNotice/detail/{id}")
    Observable<OriginalResponse<NoticeVo>> queryNoticeDetail(
            @Path("id") String id
    );

    @POST("ticket-portal/ope/opeAdvertising/listOfPage")
    Observable<OriginalResponse<OriginalPageData<NoticeVo>>> queryPageList(
            @Body RequestBody info
    );


}

/*
 * Declares the Retrofit endpoints for the home page. Each one POSTs a request body built by the
 * caller and returns an RxJava Observable of the OriginalResponse wrapper, which the Query*Api
 * classes in this package return from getMethod.
 */
package com.lanvonia.xmstmemployee.core.homepage.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdWrapperVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页相关的接口
 *
 */
public interface ApiHomeService {

    /**
     * Returns one wrapper object holding several ad and notice lists.
     */
    @POST("ticket-portal/public/ope/opeNotice/composeQuery")
    Observable<OriginalResponse<HomePageAdWrapperVo>> queryHomePageAd(@Body RequestBody body);


    /**
     * Returns a list of ticket entries rather than a single object.
     */
    @POST("ticket-portal/public/ticket/info/listSelectTicket")
    Observable<OriginalResponse<List<HomePageTicketVo>>> queryHomePageTicket(@Body RequestBody body);


}

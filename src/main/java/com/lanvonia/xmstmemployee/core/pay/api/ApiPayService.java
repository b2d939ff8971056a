/*
 * Retrofit interface with one POST call that sends a prepared request body and emits the server's
 * wrapped list of payment channel entries as an RxJava Observable.
 */
package com.lanvonia.xmstmemployee.core.pay.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiPayService {

    //查询支持的支付渠道
    @POST("ticket-portal/app/payType/list")
    Observable<OriginalResponse<List<PreferenceVo.ChannelPreferenceVo>>>queryPayChannel(@Body RequestBody requestBody);
}

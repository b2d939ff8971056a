/*
 * Retrofit endpoint that POSTs, with no body, to a full URL given at call time. It returns the
 * parsed OriginalResponse of AppRequestVo as an Observable.
 */
package com.lanvonia.xmstmemployee.core.web.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiThirdAppAccessService {

    @POST
    Observable<OriginalResponse<AppRequestVo>> thirdAppGateway(@Url String url);

}

/*
 * Retrofit interface for the account-cancellation endpoints, used by the BusApi subclasses in this
 * package. Each method takes a RequestBody built from their parameter maps and returns an
 * Observable of OriginalResponse wrapping that endpoint's payload. Three endpoints share a list of
 * AppAccountCancelCheckVo, while others return a single object, a UserInfoDTO, a String or an
 * untyped Object.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiLogoutService {
    @POST("pri/app/user/appAccountCancel")
    Observable<OriginalResponse<AppAccountCancelVo>> appAccountCancel(@Body RequestBody parames); //注销申请

    @POST("pri/app/user/checkAccountCancel")
    Observable<OriginalResponse<List<AppAccountCancelCheckVo>>> checkAccountCancel(@Body RequestBody parames); //注销检测

    @POST("pub/app/login/cancelAccountCancelApply")
    Observable<OriginalResponse<UserInfoDTO>> cancelAccountCancelApply(@Body RequestBody parames); //注销撤回

    @POST("pub/app/operate/getCancelCheckInit")
    Observable<OriginalResponse<List<AppAccountCancelCheckVo>>> getCancelCheckInit(@Body RequestBody parames); //初始检测

    @POST("pub/app/operate/getCancelReason")
    Observable<OriginalResponse<List<AppAccountCancelCheckVo>>> getCancelReason(@Body RequestBody parames); //注销原因

    /**
     * The payload is a plain String, used by GetAccountCancelCodeApi.
     */
    @POST("pri/app/user/getAccountCancelCode")
    Observable<OriginalResponse<String>> getAccountCancelCode(@Body RequestBody parames);

    /**
     * The payload is untyped, matching AccountCancelReasonApi's BusApi<Object>.
     */
    @POST("pri/app/user/AccountCancelReason")
    Observable<OriginalResponse<Object>> AccountCancelReason(@Body RequestBody parames);


}

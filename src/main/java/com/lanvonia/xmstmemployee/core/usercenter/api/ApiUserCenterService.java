/*
 * Declares the user-center endpoints as a Retrofit interface; each method is an HTTP POST whose
 * reply is wrapped in OriginalResponse. The Api classes in this package build it through
 * retrofit.create and each call one method.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiUserCenterService {

    /**
     * Both login methods post form-encoded fields from the map to the same token endpoint, so only
     * the map contents decide which kind of login the server performs.
     */
    @FormUrlEncoded
    @POST("oauth/oauth/token")
    Observable<OriginalResponse<UserInfoDTO>> userLogin(@FieldMap HashMap<String, Object> authParam);

    @FormUrlEncoded
    @POST("oauth/oauth/token")
    Observable<OriginalResponse<UserInfoDTO>> userLoginWithPwd(@FieldMap HashMap<String, Object> authParam);

    /**
     * Also form-encoded; the reply body is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("oauth/login-check/sysuser")
    Observable<OriginalResponse<Object>> getCode(@FieldMap HashMap<String, Object> authParam);



    @POST("pri/app/user/activeInvitation")
    Observable<OriginalResponse<ShareContentVo>> activeInvitation(@Body RequestBody body);

    @POST("ticket-portal/app/accountInfo/detail")
    Observable<OriginalResponse<UserInfoDTO>> getUserInfo(@Body RequestBody body);

    @POST("ticket-portal/app/accountInfo/update")
    Observable<OriginalResponse<Object>> updateCustomer(@Body RequestBody body);

    /**
     * The id is inserted into the URL path, so this call sends no request body.
     */
    @POST("ticket-admin/sys/user/info/{id}")
    Observable<OriginalResponse<StaffInfoDTO>> queryStaffInfo(@Path("id") String id);

    @POST("pub/app/operate/getAppShareContent")
    Observable<OriginalResponse<ShareContentVo>> getAppShareContent(@Body RequestBody body);

    @POST("pub/app/operate/getAboutUs")
    Observable<OriginalResponse<AboutUs>> getAboutUs(@Body RequestBody body);

    @POST("pub/app/login/resetPassword")
    Observable<OriginalResponse<Object>> resetPassword(@Body RequestBody body);

    @POST("oauth/oauth/logout")
    Observable<OriginalResponse<Object>> logout(@Body RequestBody body);

    @POST("ticket-admin/public/queryLastAppVersion")
    Observable<OriginalResponse<AppVersionInfo>> getNewestVersion(@Body RequestBody body);

    /**
     * Although this is a POST, the map entries go into the URL query string rather than the body;
     * the reply is a list of menu entries.
     */
    @POST("ticket-admin/sys/menu/listUserMenu")
    Observable<OriginalResponse<List<AppMenuVo>>> listUserMenu(@QueryMap HashMap<String, Object> param);

    @POST("pri/app/user/sendPushInfo")
    Observable<OriginalResponse<Object>> sendPushInfo(@Body RequestBody body);
}

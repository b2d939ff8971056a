/*
 * Declares the system-configuration endpoints as Retrofit POST calls: channel lookup, app
 * initialisation, privacy-policy version and the user menu list. Each call takes a prebuilt
 * RequestBody and emits the server's wrapped response as an RxJava Observable.
 */
package com.lanvonia.xmstmemployee.core.main.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.main.entity.AppInitParamVo;
import com.lanvonia.xmstmemployee.core.main.entity.CheckResponse;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.main.entity.PrivateVersionVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit.create builds instances; each api class in this package calls exactly one of these
 * methods.
 */
public interface ApiSysConfigService {

    /**
     * 查询渠道信息
     */
    @POST("pub/app/auth/queryChannelInfo")
    Observable<OriginalResponse<CheckResponse>> queryChannelInfo(@Body RequestBody body);

    /**
     * 应用初始化
     */
    @POST("pub/app/operate/appInit")
    Observable<OriginalResponse<AppInitParamVo>> appInit(@Body RequestBody body);

    /**
     * 隐私政策查询
     */
    @POST("pub/app/operate/privacyInit ")
    Observable<OriginalResponse<PrivateVersionVo>> privacyInit(@Body RequestBody body);

    /**
     * 用户菜单查询接口
     */
    @POST("ticket-admin/sys/menu/listUserMenu")
    Observable<OriginalResponse<List<MenuWrapperVo>>> queryUserMenuList(@Body RequestBody body);

}

/*
 * Application subclass that, once created, configures the shared RetrofitApiManager with
 * BuildConfig.BASE_URL and one interceptor. That interceptor adds a token header to each request
 * while UserInfo reports a logged-in user with a non-empty token. It also records when an update
 * prompt was postponed.
 */
package com.lanvonia.xmstmemployee.base.application;

import android.content.Context;
import android.text.TextUtils;

import com.zalroria.luqiaomodule.api.RetrofitApiManager;
import com.zalroria.luqiaomodule.application.BaseApplication;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;

public class BusApplication extends BaseApplication {

    /**
     * 用户在版本更新弹窗中选择了下次再说的时间(毫秒)，0 表示没有
     */
    private static long updateNextTime;

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static BusApplication getApplication() {
        return (BusApplication) instance;
    }

    /**
     * 版本更新：下次再说
     */
    public static void updateNextTime() {
        // Stores the current wall-clock time in milliseconds, replacing the 0 that means no
        // postponement.
        updateNextTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so Retrofit setup follows the base application's own
        // initialization.
        initRetrofit();
    }

    /**
     * 初始化网络请求：接口地址与登录令牌
     */
    private void initRetrofit() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(chain -> {
            Request request = chain.request();
            UserInfo userInfo = UserInfo.getInstance();
            // UserInfo is read for each request, so a login or logout applies to the next request
            // without rebuilding Retrofit.
            if (userInfo.isLogIn() && !TextUtils.isEmpty(userInfo.token)) {
                // header() replaces any token header the request already carries instead of adding
                // a second one.
                request = request.newBuilder().header("token", userInfo.token).build();
            }
            return chain.proceed(request);
        });
        RetrofitApiManager.getInstance(new RetrofitApiManager.Builder()
                .setBaseUrl(BuildConfig.BASE_URL)
                .setInterceptors(interceptors));
    }
}

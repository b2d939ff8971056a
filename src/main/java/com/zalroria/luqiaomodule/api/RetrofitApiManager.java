/*
 * Process-wide singleton that builds one OkHttpClient and one Retrofit from a Builder the first
 * time getInstance is called. Later calls return the same instance and ignore their builder. The
 * Builder sets interceptors, a base URL, a timeout in seconds and proxy bypass. The constructor
 * applies these to OkHttp, then sets up Retrofit with three converter factories in a fixed order
 * and an RxJava 2 call adapter. BaseApi reads getRetrofit when it builds each request.
 */
package com.zalroria.luqiaomodule.api;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.util.gson.GsonInstance;
import com.zalroria.utilsmodule.util.StringUtils;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiManager implements BaseConstant {
    /**
     * Public and mutable, in seconds. It is read when a Builder is created, so a change affects
     * only builders created afterwards.
     */
    public static int DEFAULT_TIMEOUT = 5;
    /**
     * Static and assigned in the constructor, so getRetrofit returns the Retrofit built from the
     * first builder.
     */
    private static Retrofit retrofit;
    private static volatile RetrofitApiManager INSTANCE;

    protected String TAG = this.getClass().getSimpleName();
    private OkHttpClient okHttpClient;

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static class Builder {
        private List<Interceptor> interceptors;
        private String baseUrl;
        private int globalTimeOut = DEFAULT_TIMEOUT;
        private boolean nonProxable;

        public Builder() {
        }

        /**
         * 不传则为空列表
         *
         * @param interceptors
         * @return
         */
        public Builder setInterceptors(List<Interceptor> interceptors) {
            // Null or empty input becomes a new empty list; any other list is stored as passed,
            // not copied.
            if (interceptors == null || interceptors.isEmpty()) {
                this.interceptors = new ArrayList<>();
            } else {
                this.interceptors = interceptors;
            }
            return this;
        }

        /**
         * 必须传入，否则抛出异常
         *
         * @param baseUrl
         * @return
         */
        public Builder setBaseUrl(String baseUrl) {
            // Only blank values are rejected here. A Builder whose setBaseUrl was never called is
            // still rejected by the manager's constructor.
            if (StringUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("BaseUrl不能为空");
            } else {
                this.baseUrl = baseUrl;
                return this;
            }
        }

        /**
         * @param seconds 全局超时设置 AllTimeout = seconds * 3 秒
         * @return 推荐设置为5,默认设置为5
         */
        public Builder setGlobalTimeOut(int seconds) {
            // The same value is applied to the connect, read and write timeouts separately. For
            // example, 5 gives 5 seconds for each.
            this.globalTimeOut = seconds;
            return this;
        }

        /**
         * 为true时不走代理
         *
         * @param nonProxable
         * @return
         */
        public Builder setNonProxable(boolean nonProxable) {
            this.nonProxable = nonProxable;
            return this;
        }
    }

    private RetrofitApiManager(Builder builder) {

        // Catches builders that never received a base URL, including the empty Builder that
        // getInstance(null) creates.
        if (TextUtils.isEmpty(builder.baseUrl)) {
            throw new IllegalArgumentException("接口地址不能为空");
        }
        //初始化okhttp
        Interceptor logInterceptor = new LoggingInterceptor(new Logger());
        ((LoggingInterceptor) logInterceptor).setLevel(LoggingInterceptor.Level.BODY);
        OkHttpClient.Builder OkBuilder = new OkHttpClient.Builder();
        if (builder.nonProxable) {
            // NO_PROXY makes OkHttp connect directly, ignoring any system proxy.
            OkBuilder.proxy(Proxy.NO_PROXY);
        }
        OkBuilder.connectTimeout(builder.globalTimeOut, TimeUnit.SECONDS);
        OkBuilder.readTimeout(builder.globalTimeOut, TimeUnit.SECONDS);
        OkBuilder.writeTimeout(builder.globalTimeOut, TimeUnit.SECONDS);
        // OkHttp may retry some connection failures on its own, before NetworkRetryStrategy sees
        // the error.
        OkBuilder.retryOnConnectionFailure(true);
        if (builder.interceptors != null && !builder.interceptors.isEmpty()) {
            // Interceptors are added in list order as application interceptors.
            for (Interceptor interceptor : builder.interceptors) {
                OkBuilder.addInterceptor(interceptor);

            }
        }
        okHttpClient = OkBuilder.build();
        //初始化Retrofit
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(NullOnEmptyConverterFactory.create())
                .addConverterFactory(StringConverterFactory.create())//不实现直接添加【，】分隔
                .addConverterFactory(GsonConverterFactory.create(GsonInstance.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(builder.baseUrl)
                .build();

    }

    /**
     * 仅在首次调用时使用传入的builder创建实例
     * 推荐适用于同一个服务器
     *
     * @param builder
     * @return
     */
    public static RetrofitApiManager getInstance(Builder builder) {
        //双层校验锁
        if (INSTANCE == null) {
            // Double-checked locking: INSTANCE is volatile, and it is checked again under the
            // class lock so that only the first caller constructs the manager.
            synchronized (RetrofitApiManager.class) {
                if (INSTANCE == null) {
                    // If the constructor throws, INSTANCE stays null, and a later call with a
                    // valid builder can still create it.
                    Builder builder1 = builder == null ? new Builder() : builder;
                    INSTANCE = new RetrofitApiManager(builder1);
                }
            }
        }
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

/*
 * Binds the channel-information query: the parameter map is converted into a body and posted
 * through queryChannelInfo.
 */
package com.lanvonia.xmstmemployee.core.main.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.main.entity.CheckResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryChannelInfoApi extends BusApi<CheckResponse> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiSysConfigService.class).queryChannelInfo(convertMapToBody(params));
    }
}

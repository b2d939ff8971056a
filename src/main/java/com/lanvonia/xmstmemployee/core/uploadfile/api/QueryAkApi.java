/*
 * Plugs the temporary credential query into BusApi; getMethod ignores the parameter map, since the
 * queryAk endpoint is a plain GET without arguments.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryAkApi extends BusApi<ObsAkVo> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiImageService.class).queryAk();
    }
}

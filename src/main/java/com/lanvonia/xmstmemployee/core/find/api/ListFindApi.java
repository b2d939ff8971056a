/*
 * Plugs the find-list endpoint into BusPageApi paging by turning the parameter map into a request
 * body with convertMapToBody before calling listFind.
 */
package com.lanvonia.xmstmemployee.core.find.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ListFindApi extends BusPageApi<FindVo> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String,Object> params) {
        return retrofit.create(ApiFindService.class).listFind(convertMapToBody(params));
    }
}

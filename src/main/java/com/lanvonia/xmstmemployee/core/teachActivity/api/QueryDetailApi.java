/*
 * Loads one teaching activity's detail as TeachActivityInfoVo by sending the params as form fields
 * through ApiTeachService.queryDetail.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryDetailApi extends BusApi<TeachActivityInfoVo> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        // The cast requires params to be a HashMap at runtime; any other Map type throws
        // ClassCastException.
        return retrofit.create(ApiTeachService.class).queryDetail((HashMap<String, Object>) params);
    }
}

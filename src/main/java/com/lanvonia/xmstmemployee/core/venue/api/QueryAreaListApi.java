/*
 * Fits the area drop-list endpoint into the BusApi pattern: getMethod turns the parameter map into
 * a request body and returns the Retrofit call.
 */
package com.lanvonia.xmstmemployee.core.venue.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryAreaListApi extends BusApi<List<AreaVo>> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> map) {
        return retrofit.create(ApiVenueService.class).queryAreaList(this.convertMapToBody(map));
    }
}

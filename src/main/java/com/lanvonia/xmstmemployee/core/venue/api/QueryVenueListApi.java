/*
 * Fits the paged venue-list endpoint into BusPageApi. VenueRepository drives it through
 * loadFirstPage and loadNextPage, and getMethod turns each page's map into a request body.
 */
package com.lanvonia.xmstmemployee.core.venue.api;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryVenueListApi extends BusPageApi<PageData<VenueInfoVo>> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> map) {
        return retrofit.create(ApiVenueService.class).queryVenue(this.convertMapToBody(map));
    }
}

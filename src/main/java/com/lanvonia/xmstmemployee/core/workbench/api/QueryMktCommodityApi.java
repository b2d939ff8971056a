/*
 * Fetches a page of sellable commodities as TicketOrderVo items by posting the converted parameter
 * map.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMktCommodityApi extends BusPageApi<TicketOrderVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The reply comes back wrapped in OriginalPageData, which matches the BusPageApi base
        // type.
        return retrofit.create(ApiService.class).queryMktCommodity(convertMapToBody(originalParams));
    }
}

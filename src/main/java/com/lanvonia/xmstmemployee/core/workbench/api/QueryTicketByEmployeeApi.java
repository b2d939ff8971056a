/*
 * Fetches a page of tickets for the employee as TicketOrderInfoVo items by posting the converted
 * parameter map.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryTicketByEmployeeApi extends BusPageApi<TicketOrderInfoVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The reply type is OriginalPageData, which matches BusPageApi.
        return retrofit.create(ApiService.class).queryPageByEmployee(convertMapToBody(originalParams));
    }
}

/*
 * Fetches a page of the employee's ticket verification records, typed as TicketOrderInfoVo like
 * the other record queries.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryTicketValidRecordByEmployeeApi extends BusPageApi<TicketOrderInfoVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The parameter map is serialized by convertMapToBody before the call is made.
        return retrofit.create(ApiService.class).queryPageMktTicketTransEmployee(convertMapToBody(originalParams));
    }
}

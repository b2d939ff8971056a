/*
 * Fetches a page of member card verification records for the employee, typed as TicketOrderInfoVo
 * like the ticket record pages.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberCardValidRecordByEmployeeApi extends BusPageApi<TicketOrderInfoVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The parameter map is serialized by convertMapToBody before the POST is sent.
        return retrofit.create(ApiService.class).queryPageMemberCardTransEmployee(convertMapToBody(originalParams));
    }
}

/*
 * Loads one page of ticket listings by posting the whole parameter map to the list-page endpoint.
 * It extends the paged variant of the base API rather than BusApi like the other ticket calls.
 */
package com.lanvonia.xmstmemployee.core.ticket.api;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 描述: 门票列表数据.
 *
 */
public class TicketListApi extends BusPageApi<PageData<TicketListVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiService.class).queryTicketList(convertMapToBody(originalParams));
    }
}

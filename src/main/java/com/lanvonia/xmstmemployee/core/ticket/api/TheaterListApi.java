/*
 * Fetches price and show data for tickets, which arrives as a list of TheaterInfoWrapperVo. Unlike
 * PayTicketOrderApi, it converts the whole parameter map into the request body, so every entry is
 * sent.
 */
package com.lanvonia.xmstmemployee.core.ticket.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoWrapperVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 描述: 展演数据.
 *
 */
public class TheaterListApi extends BusApi<List<TheaterInfoWrapperVo>> {

    @SuppressWarnings("unchecked")
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String ,Object> originalParams) {
        return retrofit.create(ApiService.class).queryTheaterPriceList(convertMapToBody(originalParams));
    }

}

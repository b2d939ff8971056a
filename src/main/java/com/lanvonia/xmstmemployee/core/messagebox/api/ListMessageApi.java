/*
 * Paged request for the message box. The parameter map becomes a request body posted to the list
 * endpoint, and the first and next page loads are inherited from BusPageApi.
 */
package com.lanvonia.xmstmemployee.core.messagebox.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ListMessageApi extends BusPageApi<UserMessageBox> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiMessageBoxService.class).listMessage(convertMapToBody(params));
    }
}

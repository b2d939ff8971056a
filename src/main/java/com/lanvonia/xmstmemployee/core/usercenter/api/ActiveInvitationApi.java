/*
 * Sends the active-invitation request: the caller's map is converted with BusApi's
 * convertMapToBody helper and posted as the body of ApiUserCenterService.activeInvitation.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ActiveInvitationApi extends BusApi<Object> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).activeInvitation(convertMapToBody(originalParams));
    }
}

/*
 * Cancels a reservation by putting the String under the map key id into the reservationCancel
 * path. No body is built, and the payload is untyped.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ReservationCancelApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.reservationCancel((String) originalParams.get("id"));
    }

}

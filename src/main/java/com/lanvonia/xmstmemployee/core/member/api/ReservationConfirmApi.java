/*
 * Confirms a reservation the same way cancellation works: the String under the map key id fills
 * the reservationConfirm path, and the payload is declared as Object.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ReservationConfirmApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.reservationConfirm((String) originalParams.get("id"));
    }

}

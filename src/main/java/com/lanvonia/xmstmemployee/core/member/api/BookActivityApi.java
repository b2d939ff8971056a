/*
 * Books a member into an activity by turning the caller's parameter map into a request body and
 * posting it to bookingActivity; the response payload is untyped.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class BookActivityApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.bookingActivity(convertMapToBody(originalParams));
    }
}

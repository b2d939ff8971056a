/*
 * Requests a refund for a member card order by posting the parameter map as the body to refund,
 * whose payload is untyped.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberOrderRefundApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.refund(convertMapToBody(originalParams));
    }

}

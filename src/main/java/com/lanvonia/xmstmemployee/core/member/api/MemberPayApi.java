/*
 * Starts payment for a member card order: the parameter map becomes the body for pay, and the
 * returned PayInfo is this wrapper's result type.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberPayApi extends BusApi<PayInfo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiMemberCenterService.class).pay(convertMapToBody(originalParams));
    }

}

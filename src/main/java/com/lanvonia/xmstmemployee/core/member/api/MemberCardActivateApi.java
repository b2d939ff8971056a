/*
 * Activates a member card: the parameter map becomes the request body for activate, and the
 * MemberInfoVo payload is the result type this wrapper declares.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberCardActivateApi extends BusApi<MemberInfoVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiMemberCenterService.class).activate(convertMapToBody(originalParams));
    }

}

/*
 * Cancels a member card order through the cancel endpoint, with no request body.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberOrderCancelApi extends BusApi<Object> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        // The value under key id must be a String or the cast throws; it fills the {id} path
        // segment.
        return method.cancel((String) originalParams.get("id"));
    }

}

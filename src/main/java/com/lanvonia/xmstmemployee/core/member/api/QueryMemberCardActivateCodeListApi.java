/*
 * Lists the activation codes a member can claim at a venue.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberCardActivateCodeListApi extends BusApi<List<MemberCardActivateCodeVo>> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        // The venueId value must be a String; it becomes the path segment, and the rest of the map
        // is not sent.
        return method.queryActivityCodeList((String) originalParams.get("venueId"));
    }

}

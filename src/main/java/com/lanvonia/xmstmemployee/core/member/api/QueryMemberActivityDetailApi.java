/*
 * Loads one activity's detail as a MemberActivityVo.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberActivityDetailApi extends BusApi<MemberActivityVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The map key is activityId, but it is passed to queryActivityDetail, the ticket-admin
        // detail path, not to queryMemberActivityDetail.
        return retrofit.create(ApiMemberCenterService.class).queryActivityDetail((String) originalParams.get("activityId"));
    }

}

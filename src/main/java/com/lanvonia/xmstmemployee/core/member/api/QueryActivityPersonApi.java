/*
 * Lists the members who may join a given activity at a venue, as a List of MemberInfoVo.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryActivityPersonApi extends BusApi<List<MemberInfoVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        // Both venueId and activityId must be String values; they fill the two path segments in
        // this order, so mixing up the keys sends each id to the wrong segment.
        return method.queryActivityPersons((String) originalParams.get("venueId"),(String)originalParams.get("activityId"));
    }

}

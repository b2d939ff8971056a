/*
 * Lists the member cards a venue offers for purchase, unlike QueryMemberCardListApi, which posts
 * to listOfMemberCard instead.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryBuyableMemberCardListApi extends BusApi<List<MemberCardInfoVo>> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        // Only venueId is read from the map; no other entry is sent, because this endpoint takes
        // no body.
        return method.queryBuyableMemberCard((String) originalParams.get("venueId"));
    }

}

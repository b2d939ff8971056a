/*
 * Reads a venue's member cards from listOfMemberCard, with the String under the map key venueId
 * placed in the path. The response is a plain List, so BusApi rather than BusPageApi is the base.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 查询会员卡列表
 */
public class QueryMemberCardListApi extends BusApi<List<MemberCardInfoVo>> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.queryMemberCard((String) originalParams.get("venueId"));
    }

}

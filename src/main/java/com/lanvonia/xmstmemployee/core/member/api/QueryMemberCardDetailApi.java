/*
 * Loads one member card's details, the MemberCardInfoVo from memberCardRechageInfo. The card is
 * keyed by the String under memberCardId in the parameter map, and nothing else from the map is
 * sent.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberCardDetailApi extends BusApi<MemberCardInfoVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.memberCardRechageInfo((String) originalParams.get("memberCardId"));
    }

}

/*
 * Queries members' theater records by posting the parameter map to ticketHallTheaterOfList. It
 * extends BusApi rather than BusPageApi because the endpoint returns one MemberTheaterInfoVo, not
 * a page.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberTheaterInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberTheaterOrderListApi extends BusApi<MemberTheaterInfoVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.ticketHallTheaterOfList(convertMapToBody(originalParams));
    }

}

/*
 * Loads one reservation record as a MemberOperateRecordVo from reservationDetail. The reservation
 * id is read as a String from the map key id and sent as a path segment rather than in a body.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryBookingActivityDetailApi extends BusApi<MemberOperateRecordVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.reservationDetail((String) originalParams.get("id"));
    }

}

/*
 * Loads one entrance record as a MemberOperateRecordVo. The String under the map key id fills the
 * {id} path of entranceHallDetail, the same key the reservation detail wrapper reads.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberEntranceDetailApi extends BusApi<MemberOperateRecordVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.entranceHallDetail((String) originalParams.get("id"));
    }

}

/*
 * Pages through entrance records: the parameter map is posted as the body to entranceHallOfList.
 * BusPageApi is the base because the payload is an OriginalPageData of MemberOperateRecordVo.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryEntranceHallOfListApi extends BusPageApi<MemberOperateRecordVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.entranceHallOfList(convertMapToBody(originalParams));
    }

}

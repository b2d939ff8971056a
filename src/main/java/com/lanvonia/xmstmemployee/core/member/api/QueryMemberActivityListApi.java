/*
 * Pages through member activities by posting the parameter map to queryMemberActivity, the
 * ticket-admin activity list path. BusPageApi is the base since the payload is an OriginalPageData
 * of MemberActivityVo.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberActivityListApi extends BusPageApi<MemberActivityVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.queryMemberActivity(convertMapToBody(originalParams));
    }

}

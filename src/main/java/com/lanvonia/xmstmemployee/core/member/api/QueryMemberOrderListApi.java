/*
 * Pages through member card orders: the parameter map becomes the body for queryMemberOrderList.
 * BusPageApi is the base since the payload is an OriginalPageData of MemberOrderInfoVo.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryMemberOrderListApi extends BusPageApi<MemberOrderInfoVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.queryMemberOrderList(convertMapToBody(originalParams));
    }

}

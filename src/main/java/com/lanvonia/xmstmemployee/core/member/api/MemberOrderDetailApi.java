/*
 * Fetches one member card order's detail as a MemberOrderInfoVo. The order is identified inside
 * the request body built from the whole parameter map, not in the path as the cancel wrapper does.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class MemberOrderDetailApi extends BusApi<MemberOrderInfoVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.queryMemberOrderDetail(convertMapToBody(originalParams));
    }

}

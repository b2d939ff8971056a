/*
 * Fetches reservation records page by page. It extends BusPageApi because bookingOfList returns an
 * OriginalPageData of MemberOperateRecordVo, and the whole parameter map is sent as the request
 * body.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryBookingOfListApi extends BusPageApi<MemberOperateRecordVo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        ApiMemberCenterService method = retrofit.create(ApiMemberCenterService.class);
        return method.bookingOfList(convertMapToBody(originalParams));
    }

}

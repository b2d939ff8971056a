/*
 * Fetches reservation details for a teaching activity. getMethod converts the params map into a
 * request body and calls geUserReservationInfo, whose payload is MktTeachActivityReservationVO.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetUserReservationInfoApi extends BusApi<MktTeachActivityReservationVO> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiTeachService.class).geUserReservationInfo(convertMapToBody(params));
    }
}

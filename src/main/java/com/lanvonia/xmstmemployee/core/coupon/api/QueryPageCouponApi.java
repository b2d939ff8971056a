/*
 * Plugs the coupon endpoint into BusPageApi's paging. getMethod turns the parameter map into a
 * request body and calls queryPageCoupon on a service created from the given Retrofit.
 */
package com.lanvonia.xmstmemployee.core.coupon.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryPageCouponApi extends BusPageApi<CouponVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiCouponService.class).queryPageCoupon(convertMapToBody(params));
    }
}

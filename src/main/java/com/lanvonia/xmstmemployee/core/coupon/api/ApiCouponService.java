/*
 * Declares the Retrofit endpoint that posts a request body to the coupon paging path and returns
 * the wrapped page of CouponVo items as an Observable.
 */
package com.lanvonia.xmstmemployee.core.coupon.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiCouponService {

    @POST("pri/app/coupon/queryPageCoupon")
    public Observable<OriginalResponse<OriginalPageData<CouponVo>>> queryPageCoupon(@Body RequestBody params);
}

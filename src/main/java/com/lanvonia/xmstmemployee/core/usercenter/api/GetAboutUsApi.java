/*
 * Fetches the about-us content by converting the caller's parameter map with convertMapToBody and
 * posting it to getAboutUs; the result is typed as AboutUs for BusApi.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetAboutUsApi extends BusApi<AboutUs> {


    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).getAboutUs(convertMapToBody(originalParams));
    }
}

/*
 * Asks for the latest app version record: the parameter map is converted with convertMapToBody,
 * posted to getNewestVersion, and the reply is typed as AppVersionInfo.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetNewestVersionApi extends BusApi<AppVersionInfo> {


    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).getNewestVersion(convertMapToBody(originalParams));
    }
}

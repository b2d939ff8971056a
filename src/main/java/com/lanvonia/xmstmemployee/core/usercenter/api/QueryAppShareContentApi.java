/*
 * Fetches the app's share content by posting the converted parameter map to getAppShareContent;
 * the reply is typed as ShareContentVo for BusApi.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryAppShareContentApi extends BusApi<ShareContentVo> {


    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiUserCenterService.class).getAppShareContent(convertMapToBody(originalParams));
    }
}

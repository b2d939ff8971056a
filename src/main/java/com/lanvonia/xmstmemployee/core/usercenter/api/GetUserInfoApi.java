/*
 * Loads account details by posting the converted parameter map to getUserInfo; BusApi receives the
 * reply typed as UserInfoDTO.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetUserInfoApi extends BusApi<UserInfoDTO> {


    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiUserCenterService.class).getUserInfo(convertMapToBody(params));
    }
}

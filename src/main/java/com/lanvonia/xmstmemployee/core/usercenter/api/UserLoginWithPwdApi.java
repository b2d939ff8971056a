/*
 * Posts form-encoded fields to the same token endpoint as UserLoginApi, through the separate
 * userLoginWithPwd method, with the reply typed as UserInfoDTO.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class UserLoginWithPwdApi extends BusApi<UserInfoDTO> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The map must be a HashMap; any other Map type fails the cast with ClassCastException.
        return retrofit.create(ApiUserCenterService.class).userLoginWithPwd((HashMap<String, Object>) originalParams);
    }
}

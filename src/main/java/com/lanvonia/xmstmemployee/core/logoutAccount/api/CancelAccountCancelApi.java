/*
 * Wires the cancelAccountCancelApply endpoint into BusApi; the map becomes the request body, and
 * the reply carries a UserInfoDTO.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 注销申请撤回
 */

public class CancelAccountCancelApi extends BusApi<UserInfoDTO> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> paramMaps) {
        return retrofit.create(ApiLogoutService.class).cancelAccountCancelApply(convertMapToBody(paramMaps));
    }
}

/*
 * Performs login through the token endpoint with form-encoded fields; the reply is typed as
 * UserInfoDTO.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class UserLoginApi extends BusApi<UserInfoDTO> implements BusinessProperty {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        // Because of this cast, callers must pass a HashMap; another Map type throws
        // ClassCastException before any request is made.
        return retrofit.create(ApiUserCenterService.class).userLogin((HashMap<String, Object>) params);
    }
}

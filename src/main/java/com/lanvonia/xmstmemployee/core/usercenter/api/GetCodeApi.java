/*
 * Calls the sysuser login-check endpoint with form-encoded parameters; the reply is handled
 * untyped as Object.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class GetCodeApi extends BusApi<Object> implements BusinessProperty {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The cast requires callers to pass a HashMap; any other Map type throws
        // ClassCastException. Entries go out as form fields, not through convertMapToBody.
        return retrofit.create(ApiUserCenterService.class).getCode((HashMap<String, Object>) originalParams);
    }
}

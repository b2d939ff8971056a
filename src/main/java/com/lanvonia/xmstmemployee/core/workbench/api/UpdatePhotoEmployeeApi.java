/*
 * Posts an employee photo update, and because the reply is typed as Object, callers get no
 * structured result.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class UpdatePhotoEmployeeApi extends BusApi<Object> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The body is built from the parameter map.
        return retrofit.create(ApiService.class).updatePhotoByEmployee(convertMapToBody(originalParams));
    }
}

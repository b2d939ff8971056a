/*
 * Submits a member activity verification for the employee and returns a single ValidTicketVo, just
 * as ticket verification does.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class VerifyMemberByEmployeeApi extends BusApi<ValidTicketVo> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The body is built from the parameter map with convertMapToBody.
        return retrofit.create(ApiService.class).verifyMemberByEmployee(convertMapToBody(originalParams));
    }
}

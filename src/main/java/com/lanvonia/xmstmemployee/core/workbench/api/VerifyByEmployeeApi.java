/*
 * Submits a ticket verification for the employee and returns a single ValidTicketVo describing the
 * outcome.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class VerifyByEmployeeApi extends BusApi<ValidTicketVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The parameters are converted into a request body before posting.
        return retrofit.create(ApiService.class).verifyByEmployee(convertMapToBody(originalParams));
    }
}

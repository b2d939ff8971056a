/*
 * Looks up an employee's stored photo information and returns a single VisitorInfoVo rather than a
 * page.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryPhotoEmployeeApi extends BusApi<VisitorInfoVo> {
    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The parameter map is converted into a request body and then posted.
        return retrofit.create(ApiService.class).queryPhotoByEmployee(convertMapToBody(originalParams));
    }
}

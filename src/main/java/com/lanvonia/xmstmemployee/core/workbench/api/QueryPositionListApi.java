/*
 * Fetches the operating position list as a plain List of PositionVo, so this class extends BusApi
 * and not the paged base.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QueryPositionListApi extends BusApi<List<PositionVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The parameters are sent as a converted body, not as form fields.
        return retrofit.create(ApiService.class).queryPositionList(convertMapToBody(originalParams));
    }
}

/*
 * Looks up one staff member's details by id, which is sent in the URL path rather than a body.
 */
package com.lanvonia.xmstmemployee.core.usercenter.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryStaffInfoApi extends BusApi<StaffInfoDTO> {


    @Override
    protected Observable getMethod(Retrofit retrofit,  Map<String, Object> params) {
        // Only the "id" entry is read. A non-String value throws ClassCastException, and a missing
        // one gives null, which Retrofit rejects as a path value.
        String id = (String) params.get("id");
        return retrofit.create(ApiUserCenterService.class).queryStaffInfo(id);
    }
}

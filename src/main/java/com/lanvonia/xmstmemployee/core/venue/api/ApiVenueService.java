/*
 * Retrofit declarations of the venue endpoints. Each method POSTs the request body it is given and
 * returns an Observable of the server's wrapped response.
 */
package com.lanvonia.xmstmemployee.core.venue.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiVenueService {

    /**
     * 查询场馆列表
     */
    @POST("ticket-admin/mobile/venue/listPage")
    Observable<OriginalResponse<OriginalPageData<VenueInfoVo>>> queryVenue(@Body RequestBody requestBody);

    /**
     * Returns the open-day list. VenueRepository builds its body from a venue id and a selected
     * day.
     */
    @POST("ticket-portal/public/sys/venue/listOpenDay")
    Observable<OriginalResponse<List<OpenDayVo>>> queryOpenDay(@Body RequestBody requestBody);

    /**
     * Returns area entries for a drop-down list. Each entry can serve as a picker option through
     * AreaVo.
     */
    @POST("ticket-admin/org/orgHallArea/dropList")
    Observable<OriginalResponse<List<AreaVo>>> queryAreaList(@Body RequestBody requestBody);
}

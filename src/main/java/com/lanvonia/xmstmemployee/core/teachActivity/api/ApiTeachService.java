/*
 * Retrofit declarations of the teaching-activity endpoints that the BusApi subclasses in this
 * package call. Each method returns an RxJava Observable of an OriginalResponse wrapper. The
 * payload is a page of records, an activity detail or reservation info, or Object where only
 * success matters. Every method sends a RequestBody except queryDetail, which posts form fields
 * from a map.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiTeachService {

    /**
     * 教学活动查询
     */
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/list")
    Observable<OriginalResponse<OriginalPageData<TeachRecordVo>>> queryRecord(
            @Body RequestBody body
    );

    /**
     * 教学活动详情
     */
    @FormUrlEncoded
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/detail")
    Observable<OriginalResponse<TeachActivityInfoVo>> queryDetail(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Same request shape as over and edit: a RequestBody goes in and an untyped payload comes out,
     * so callers rely only on the response wrapper.
     */
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/verify")
    Observable<OriginalResponse<Object>> verify(
            @Body RequestBody body
    );

    /**
     * 查询预约信息
     */
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/geUserReservationInfo")
    Observable<OriginalResponse<MktTeachActivityReservationVO>> geUserReservationInfo(
            @Body RequestBody body
    );

    /**
     * 活动完成
     */
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/over")
    Observable<OriginalResponse<Object>> over(
            @Body RequestBody body
    );

    /**
     * 教学活动编辑
     */
    @POST("ticket-admin/teach/mktTeachActivityInfo/emp/edit")
    Observable<OriginalResponse<Object>> edit(
            @Body RequestBody body
    );

}

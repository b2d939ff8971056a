/*
 * Declares the Retrofit endpoints behind the workbench screens. Each method returns an RxJava
 * Observable whose reply is wrapped in OriginalResponse, and paged results are further wrapped in
 * OriginalPageData. All but the channel list post a prebuilt RequestBody, while the channel list
 * sends form-encoded fields from a map. Paths are relative, so they resolve against the base URL
 * of the Retrofit instance that creates the service.
 */
package com.lanvonia.xmstmemployee.core.workbench.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit.create builds the implementation at runtime, and every wrapper class in this package
 * asks for a new proxy on each getMethod call.
 */
public interface ApiService {

    // 运营职位列表
    @POST("ticket-admin/mobile/position/listPosition")
    Observable<OriginalResponse<List<PositionVo>>> queryPositionList(@Body RequestBody requestBody);

    // 渠道列表
    @FormUrlEncoded
    @POST("ticket-admin/mobile/commodityTicket/listChannel")
    Observable<OriginalResponse<List<TicketChanelVo>>> queryChannelList(@FieldMap HashMap<String,Object> params);

    // 售卖商品
    @POST("ticket-admin/mobile/commodityTicket/mktCommodity")
    Observable<OriginalResponse<OriginalPageData<TicketOrderVo>>> queryMktCommodity(@Body RequestBody requestBody);

    // 员工票查询
    @POST("ticket-admin/mobile/mktTicket/pageByEmployee")
    Observable<OriginalResponse<OriginalPageData<TicketOrderInfoVo>>> queryPageByEmployee(@Body RequestBody requestBody);

    /**
     * Employee ticket verification returns one ValidTicketVo rather than a page, which is why
     * VerifyByEmployeeApi extends BusApi instead of BusPageApi.
     */
    @POST("ticket-admin/mobile/mktTicket/verifyByEmployee")
    Observable<OriginalResponse<ValidTicketVo>> verifyByEmployee(@Body RequestBody requestBody);

    // 员工票核验记录查询
    @POST("ticket-admin/mobile/mktTicket/pageMktTicketTransEmployee")
    Observable<OriginalResponse<OriginalPageData<TicketOrderInfoVo>>> queryPageMktTicketTransEmployee(@Body RequestBody requestBody);

    // 会员核验记录查询
    @POST("ticket-admin/mobile/memberVerify/pageMktMemberCardTransVOByEmployee")
    Observable<OriginalResponse<OriginalPageData<TicketOrderInfoVo>>> queryPageMemberCardTransEmployee(@Body RequestBody requestBody);

    /**
     * Member activity verification uses the same ValidTicketVo result type as ticket verification,
     * so callers can treat both outcomes alike.
     */
    @POST("ticket-admin/mobile/memberVerify/verifyActivityByEmployee")
    Observable<OriginalResponse<ValidTicketVo>> verifyMemberByEmployee(@Body RequestBody requestBody);

    // 员工照片信息查询
    @POST("ticket-admin/mobile/photo/queryPhotoByEmployee")
    Observable<OriginalResponse<VisitorInfoVo>> queryPhotoByEmployee(@Body RequestBody requestBody);

    // 员工照片信息更新
    @POST("ticket-admin/mobile/photo/updatePhotoByEmployee")
    Observable<OriginalResponse<Object>> updatePhotoByEmployee(@Body RequestBody requestBody);

    // 用户照片信息更新记录查询
    @POST("ticket-admin/mobile/photo/pageBiometricOperateLog")
    Observable<OriginalResponse<OriginalPageData<VisitorInfoVo>>> queryBiometricOperateLog(@Body RequestBody requestBody);
}

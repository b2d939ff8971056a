/*
 * Declares the Retrofit endpoints for the member center: card lists, card purchase, payment,
 * refund and cancellation, activation codes, activity bookings, reservations and entrance records.
 * Each method maps to one POST request. Its relative path is resolved against the Retrofit
 * instance's base URL, and it takes either path segments filled from String arguments or a ready
 * RequestBody. Every call returns an Observable of OriginalResponse, whose payload is one of four
 * things: a single model, a List, an OriginalPageData page, or an untyped Object for action
 * endpoints. The BusApi and BusPageApi subclasses in this package each create a proxy from this
 * interface and call one of its methods.
 */
package com.lanvonia.xmstmemployee.core.member.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberTheaterInfoVo;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Relative paths start with either the ticket-portal or the ticket-admin prefix, so both are
 * reached through the same base URL. Some paths appear twice: queryMemberActivity and
 * queryMemberActivities share the activity list path, refundMember and refund share the refund
 * path, and cancelMemberOrder and cancel share the cancel path. The wrappers here call
 * queryMemberActivity, refund and cancel. A null String passed for a path argument makes Retrofit
 * throw instead of sending the request.
 */
public interface ApiMemberCenterService {

    /**
     * 查询会员卡列表
     *
     * @return
     */
    @POST("ticket-portal/member/card/listOfMemberCard/{venueId}")
    Observable<OriginalResponse<List<MemberCardInfoVo>>> queryMemberCard(@Path("venueId") String venueId);

    /**
     * 查询可购买会员卡列表
     *
     * @return
     */
    @POST("ticket-portal/member/card/order/list/{venueId}")
    Observable<OriginalResponse<List<MemberCardInfoVo>>> queryBuyableMemberCard(@Path("venueId") String venueId);

    /**
     * 查询会员活动列表
     *
     * @return
     */
    @POST("ticket-admin/admin/member/mktCommodityMemberActivity/list")
    Observable<OriginalResponse<OriginalPageData<MemberActivityVo>>> queryMemberActivity(@Body RequestBody body);

    /**
     * 查询会员卡订单列表
     *
     * @return
     */
    @POST("ticket-portal/member/card/order/listOfOrder")
    Observable<OriginalResponse<OriginalPageData<MemberOrderInfoVo>>> queryMemberOrderList(@Body RequestBody body);

    /**
     * 查询会员卡订单详情
     *
     * @return
     */
    @POST("ticket-portal/member/card/order/detailOfOrder")
    Observable<OriginalResponse<MemberOrderInfoVo>> queryMemberOrderDetail(@Body RequestBody body);

    /**
     * 获取预定会员活动列表
     *
     * @return
     */
    @POST("ticket-admin/admin/member/mktCommodityMemberActivity/list")
    Observable<OriginalResponse<OriginalPageData<MemberActivityVo>>> queryMemberActivities(@Body RequestBody body);

    /**
     * 获取会员预定活动详情
     * @return
     */
    @POST("ticket-admin/admin/member/mktCommodityMemberActivity/detail/{id}")
    Observable<OriginalResponse<MemberActivityVo>> queryActivityDetail(@Path("id") String id);

    /**
     * 会员预定参加活动
     * @return
     */
    @POST("ticket-portal/member/card/bookingActivity")
    Observable<OriginalResponse<Object>> bookingActivity(@Body RequestBody body);

    /**
     * 取消会员卡订单
     * @return
     */
    @POST("ticket-portal/member/card/order/cancel/{id}")
    Observable<OriginalResponse<Object>> cancelMemberOrder(@Path("id") String orderId);

    /**
     * 会员卡订单退款
     * @return
     */
    @POST("ticket-portal/member/card/order/refund")
    Observable<OriginalResponse<Object>> refundMember(@Body RequestBody body);

    /**
     * 查询可参加活动的会员列表
     * @return
     */
    @POST("ticket-portal/member/card/booking/{venueId}/{activityId}")
    Observable<OriginalResponse<List<MemberInfoVo>>> queryActivityPersons(@Path("venueId") String venueId, @Path("activityId") String activityId);


    /**
     * 查询会员活动详情
     * @return
     */
    @POST("ticket-portal/public/member/card/detailOfActivity/{activityId}")
    Observable<OriginalResponse<MemberActivityVo>> queryMemberActivityDetail(@Path("activityId") String activityId);

    /**
     * 查询会员可领取的激活码
     * @return
     */
    @POST("ticket-portal/member/card/order/listOfActivityCode/{venueId}")
    Observable<OriginalResponse<List<MemberCardActivateCodeVo>>> queryActivityCodeList(@Path("venueId") String venueId);

    /**
     * 会员卡充值信息
     *
     * @return
     */
    @POST("ticket-portal/member/card/order/memberCardRechageInfo/{memberCardId}")
    Observable<OriginalResponse<MemberCardInfoVo>> memberCardRechageInfo(@Path("memberCardId") String memberCardId);

    /**
     * 会员卡激活
     * @return
     */
    @POST("ticket-portal/member/card/order/activate")
    Observable<OriginalResponse<MemberInfoVo>> activate(@Body RequestBody body);

    /**
     * 会员卡支付
     * @param body
     * @return
     */
    @POST("ticket-portal/member/card/order/pay")
    Observable<OriginalResponse<PayInfo>> pay(@Body RequestBody body);

    /**
     * 会员卡退款
     * @param body
     * @return
     */
    @POST("ticket-portal/member/card/order/refund")
    Observable<OriginalResponse<Object>> refund(@Body RequestBody body);

    /**
     * 查询会员卡订单状态
     * @param orderNo
     * @return
     */
    @POST("ticket-portal/member/card/order/orderState/{orderId}")
    Observable<OriginalResponse<Object>> queryOrderState(@Path("orderId") String orderNo);

    /**
     * 取消会员卡订单
     * @param orderNo
     * @return
     */
    @POST("ticket-portal/member/card/order/cancel/{id}")
    Observable<OriginalResponse<Object>> cancel(@Path("id") String orderNo);


    /**
     * 查詢預約數據
     * @return
     */
    @POST("ticket-portal/member/card/bookingOfList")
    Observable<OriginalResponse<OriginalPageData<MemberOperateRecordVo>>> bookingOfList(@Body RequestBody body);

    /**
     * 查询预约详情
     * @return
     */
    @POST("ticket-portal/member/card/reservationDetail/{id}")
    Observable<OriginalResponse<MemberOperateRecordVo>> reservationDetail(@Path("id") String id);



    /**
     * 取消预约
     * @return
     */
    @POST("ticket-portal/member/card/reservationCancel/{id}")
    Observable<OriginalResponse<Object>> reservationCancel(@Path("id")String id);

    /**
     * 确认预约
     * @return
     */
    @POST("ticket-portal/member/card/reservationConfirm/{id}")
    Observable<OriginalResponse<Object>> reservationConfirm(@Path("id")String id);


    /**
     * Posts the query body and expects one MemberTheaterInfoVo as the payload, not a List or page,
     * even though the path names a list. MemberTheaterOrderListApi is bound to the same
     * single-object type.
     */
    @POST("ticket-portal/member/card/ticketHallTheaterOflist")
    Observable<OriginalResponse<MemberTheaterInfoVo>> ticketHallTheaterOfList(@Body RequestBody body);

    /**
     * Entrance records come back as an OriginalPageData of MemberOperateRecordVo, the same record
     * type that bookingOfList returns. QueryEntranceHallOfListApi sends its parameter map as this
     * body.
     */
    @POST("ticket-portal/member/card/entranceHallOfList")
    Observable<OriginalResponse<OriginalPageData<MemberOperateRecordVo>>> entranceHallOfList(@Body RequestBody body);

    /**
     * The argument is named memberCardNo, but it fills the {id} path segment.
     * QueryMemberEntranceDetailApi supplies it from the map key id.
     */
    @POST("ticket-portal/member/card/entranceHallDetail/{id}")
    Observable<OriginalResponse<MemberOperateRecordVo>> entranceHallDetail(@Path("id") String memberCardNo);

    /**
     * The payload is declared as Object, so no model class is bound to the QR list, and a caller
     * has to inspect the returned structure itself.
     */
    @POST("ticket-portal/member/card/activityQrList/{id}")
    Observable<OriginalResponse<Object>> queryActivityQrList(@Path("id")String id);

}

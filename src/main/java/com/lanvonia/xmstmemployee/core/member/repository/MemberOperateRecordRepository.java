/*
 * Serves member operation records, either activity bookings or hall entrances, from a lazily
 * created singleton with one request object per endpoint. The two paging methods pick the booking
 * or the entrance list endpoint from a Boolean flag in the caller's map. The single-record calls
 * wrap their id under the key "id" before returning the endpoint's Observable. Nothing is cached
 * here.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.member.api.QueryBookingActivityDetailApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryBookingOfListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryEntranceHallOfListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberEntranceDetailApi;
import com.lanvonia.xmstmemployee.core.member.api.ReservationCancelApi;
import com.lanvonia.xmstmemployee.core.member.api.ReservationConfirmApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MemberOperateRecordRepository implements IMemberOperateRecordRepository {

    private static MemberOperateRecordRepository INSTANCE;

    private QueryBookingActivityDetailApi queryBookingActivityDetailApi;
    private QueryMemberEntranceDetailApi queryMemberEntranceDetailApi;
    private QueryBookingOfListApi queryBookingOfListApi;
    private QueryEntranceHallOfListApi queryEntranceHallOfListApi;
    private ReservationConfirmApi reservationConfirmApi;
    private ReservationCancelApi reservationCancelApi;


    private MemberOperateRecordRepository() {
        queryBookingActivityDetailApi = new QueryBookingActivityDetailApi();
        queryMemberEntranceDetailApi = new QueryMemberEntranceDetailApi();
        queryBookingOfListApi = new QueryBookingOfListApi();
        queryEntranceHallOfListApi = new QueryEntranceHallOfListApi();
        reservationConfirmApi = new ReservationConfirmApi();
        reservationCancelApi = new ReservationCancelApi();
    }

    /**
     * Same double-checked lazy creation as the other member repositories.
     */
    public static MemberOperateRecordRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MemberOperateRecordRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MemberOperateRecordRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<PageData<MemberOperateRecordVo>> listFirstPage(Map<String, Object> paramMap) {
        // The map must hold isActivityOperate as a Boolean: true pages bookings and false pages
        // entrances. A missing key unboxes null and throws NullPointerException, and a value of
        // another type throws ClassCastException.
        if ((boolean)paramMap.get("isActivityOperate")) {
            return queryBookingOfListApi.loadFirstPage(paramMap);
        } else {
            return queryEntranceHallOfListApi.loadFirstPage(paramMap);
        }
    }

    @Override
    public Observable<PageData<MemberOperateRecordVo>> listNextPage(Map<String, Object> paramMap) {
        // Must receive the same flag as listFirstPage so that the next page comes from the same
        // list.
        if ((boolean)paramMap.get("isActivityOperate")) {
            return queryBookingOfListApi.loadNextPage(paramMap);
        } else {
            return queryEntranceHallOfListApi.loadNextPage(paramMap);
        }
    }

    @Override
    public Observable<MemberOperateRecordVo> reservationDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // Booking detail and entrance detail differ only in their endpoint; both take the record
        // id.
        params.put("id", id);
        return queryBookingActivityDetailApi.loadData(params);
    }

    @Override
    public Observable<MemberOperateRecordVo> entranceHallDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return queryMemberEntranceDetailApi.loadData(params);
    }

    @Override
    public Observable<Object> reservationConfirm(String id) {

        Map<String, Object> params = new HashMap<>();
        // Confirm and cancel send the same single-key map. The detail presenter reloads after a
        // confirm and closes its screen after a cancel.
        params.put("id", id);
        return reservationConfirmApi.loadData(params);
    }

    @Override
    public Observable<Object> reservationCancel(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return reservationCancelApi.loadData(params);
    }
}

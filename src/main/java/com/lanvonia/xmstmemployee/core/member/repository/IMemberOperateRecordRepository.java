/*
 * Declares member operation record access: paged booking or entrance lists, the detail of either
 * record kind, and confirming or cancelling a reservation.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import io.reactivex.Observable;

public interface IMemberOperateRecordRepository extends IBasePageListRepository<MemberOperateRecordVo> {

    Observable<MemberOperateRecordVo> reservationDetail(String id);

    Observable<MemberOperateRecordVo> entranceHallDetail(String id);

    Observable<Object> reservationConfirm(String orderNo);

    Observable<Object> reservationCancel(String orderNo);
}

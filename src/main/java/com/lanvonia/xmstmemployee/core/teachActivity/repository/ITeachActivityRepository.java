/*
 * Declares the teaching-activity data operations on top of the paged record listing inherited from
 * IBasePageListRepository. Each operation returns an Observable, and all but getDetail take a
 * parameter map. getDetail takes no map, so its result cannot depend on per-call input.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;

import io.reactivex.Observable;

import java.util.Map;

public interface ITeachActivityRepository extends IBasePageListRepository<TeachRecordVo> {


    Observable<Object> over(Map<String, Object> paramMap);

    Observable<Object> edit(Map<String, Object> paramMap);

    Observable<TeachActivityInfoVo> queryDetail(Map<String, Object> paramMap);

    Observable<TeachActivityInfoVo> getDetail();

    Observable<Object> valid(Map<String, Object> paramMap);

    Observable<MktTeachActivityReservationVO> getUserReservationInfo(Map<String, Object> paramMap);

}

/*
 * Declares member activity operations: paged activity lists from the base contract, plus one
 * activity's detail, its persons and booking.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface IMemberEventRepository extends IBasePageListRepository<MemberActivityVo>{

    Observable<MemberActivityVo> queryMemberActivityDetail(String activityId);

    /**
     * The caller supplies the venue instead of it being read from the current venue.
     */
    Observable<List<MemberInfoVo>> queryActivityPersons(String venueId, String id);

    Observable<Object> bookingActivity(HashMap<String, Object> params);

}

/*
 * Declares the member card operations: card lists and card detail, payment, order detail and order
 * paging, card activation and activation codes, refund, cancel and the ticket hall theater list.
 * Each returns an RxJava Observable of the result, and member order paging comes from the extended
 * page-list contract.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberTheaterInfoVo;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface IMemberCardRepository extends IBasePageListRepository<MemberOrderInfoVo> {
    /**
     * The implementation caches this list and the buyable one per venue for two minutes.
     */
    Observable<List<MemberCardInfoVo>> queryMemberCard();

    Observable<List<MemberCardInfoVo>> queryBuyableMemberCard();


    Observable<MemberCardInfoVo> queryMemberCardDetail(String memberCardId);

    Observable<PayInfo> pay(HashMap<String, Object> params);

    Observable<MemberOrderInfoVo> queryMemberOrderDetail(HashMap<String, Object> orderDetailParam);

    Observable<MemberInfoVo> activate(HashMap<String, Object> activityParam);

    Observable<List<MemberCardActivateCodeVo> > queryActivityCodeList();

    Observable<Object> refund(HashMap<String, Object> parames);

    /**
     * Takes only the order id; the implementation sends it under the key "id".
     */
    Observable<Object> cancel(String params);

    Observable<MemberTheaterInfoVo> ticketHallTheaterOfList(HashMap<String, Object> parames);
}

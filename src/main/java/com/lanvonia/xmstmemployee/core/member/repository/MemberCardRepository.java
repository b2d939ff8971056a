/*
 * Serves member card data from a lazily created singleton that owns one request object per
 * endpoint. Most methods wrap their arguments into a parameter map and return that endpoint's
 * Observable unchanged. The two card list queries add a small cache: each list is stored with the
 * venue id it was loaded for. isNeedRequest then decides whether to reuse the list or fetch it
 * again, based on venue change, age and emptiness. Several requests add the current venue id from
 * VenueRepository, so their results follow whichever venue is active.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.member.api.MemberCardActivateApi;
import com.lanvonia.xmstmemployee.core.member.api.MemberOrderCancelApi;
import com.lanvonia.xmstmemployee.core.member.api.MemberOrderDetailApi;
import com.lanvonia.xmstmemployee.core.member.api.MemberOrderRefundApi;
import com.lanvonia.xmstmemployee.core.member.api.MemberPayApi;
import com.lanvonia.xmstmemployee.core.member.api.MemberTheaterOrderListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryBuyableMemberCardListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberCardActivateCodeListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberCardDetailApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberCardListApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberOrderListApi;
import com.lanvonia.xmstmemployee.core.member.entity.CommonRepositoryVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberTheaterInfoVo;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCardRepository implements IMemberCardRepository, BusinessProperty {

    /**
     * Created on the first getInstance call and assigned nowhere else.
     */
    private static MemberCardRepository INSTANCE;

    /**
     * Cache of the venue's member card list; it stays null until the first emitted result.
     */
    private CommonRepositoryVo<MemberCardInfoVo> memberCardInfoVos;
    /**
     * Same cache scheme as memberCardInfoVos, holding the cards that can be bought.
     */
    private CommonRepositoryVo<MemberCardInfoVo> buyableMemberCard;

    private QueryMemberCardListApi queryMemberCardListApi;
    private QueryBuyableMemberCardListApi queryBuyableMemberCardListApi;
    private MemberPayApi memberPayApi;
    private QueryMemberOrderListApi queryMemberOrderListApi;
    private MemberOrderDetailApi memberOrderDetailApi;
    private QueryMemberCardActivateCodeListApi queryMemberCardActivateCodeListApi;
    private MemberCardActivateApi memberCardActivateApi;
    private QueryMemberCardDetailApi queryMemberCardDetailApi;
    private MemberOrderCancelApi memberOrderCancelApi;
    private MemberOrderRefundApi memberOrderRefundApi;
    private MemberTheaterOrderListApi memberTheaterOrderListApi;

    /**
     * Private, so every caller goes through getInstance and shares these endpoint objects.
     */
    private MemberCardRepository() {
        queryMemberCardListApi = new QueryMemberCardListApi();
        queryBuyableMemberCardListApi = new QueryBuyableMemberCardListApi();
        memberPayApi = new MemberPayApi();
        queryMemberOrderListApi = new QueryMemberOrderListApi();
        memberOrderDetailApi = new MemberOrderDetailApi();
        queryMemberCardActivateCodeListApi = new QueryMemberCardActivateCodeListApi();
        memberCardActivateApi = new MemberCardActivateApi();
        queryMemberCardDetailApi = new QueryMemberCardDetailApi();
        memberOrderCancelApi = new MemberOrderCancelApi();
        memberOrderRefundApi = new MemberOrderRefundApi();
        memberTheaterOrderListApi = new MemberTheaterOrderListApi();
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both saw null from building two instances.
     */
    public static MemberCardRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MemberCardRepository.class) {
                if (INSTANCE == null)
                    INSTANCE = new MemberCardRepository();
            }
        }

        return INSTANCE;
    }

    @Override
    public Observable<List<MemberCardInfoVo>> queryMemberCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        // List mode with a two-minute limit: fetch again when there is no cache, when the venue
        // changed, when the cache is older than 2 minutes, or when the cached list is empty.
        if (isNeedRequest(memberCardInfoVos, true, 2)) {
            return queryMemberCardListApi.loadData(params)
                    .doOnNext(memberCardInfoVos -> {
                        // The cache is stored only when a result is emitted, so a failed request
                        // leaves the old cache and the next call tries again. "this." is needed
                        // because the lambda parameter has the same name as the field.
                        this.memberCardInfoVos = new CommonRepositoryVo<>(null, memberCardInfoVos, VenueRepository.getVenueId());
                    });
        } else {
            // Cache hit: emits the stored list at once without making a request.
            return Observable.just(memberCardInfoVos.dataList);
        }
    }

    @Override
    public Observable<List<MemberCardInfoVo>> queryBuyableMemberCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        if (isNeedRequest(buyableMemberCard, true, 2)) {
            return queryBuyableMemberCardListApi.loadData(params)
                    .doOnNext(memberCardInfoVos -> {
                        // Refreshes the buyable cache the same way queryMemberCard refreshes its
                        // own.
                        buyableMemberCard = new CommonRepositoryVo<>(null, memberCardInfoVos, VenueRepository.getVenueId());
                    });
        } else {
            return Observable.just(buyableMemberCard.dataList);
        }
    }

    @Override
    public Observable<MemberCardInfoVo> queryMemberCardDetail(String memberCardId) {
        Map<String, Object> params = new HashMap<>();
        // Sends the id as a string; by string concatenation, a null id becomes the text "null".
        params.put("memberCardId", "" + memberCardId);
        return queryMemberCardDetailApi.loadData(params);
    }

    /**
     * Returns true when item must be fetched again. during is the allowed age in minutes, and
     * isList selects whether dataList or data must hold content.
     */
    public boolean isNeedRequest(CommonRepositoryVo item,  boolean isList, int during) {
        if (item == null) {
            return true;
        }

        // A cache with no venue id, or one from another venue, counts as stale even if it is still
        // fresh in time.
        if (StringUtils.isEmpty(item.lastVenueId) || !VenueRepository.getVenueId().equals(item.lastVenueId)) {
            return true;
        }

        //时间失效
        if (SigningUtils.getRealServiceTs() - item.lastRequestTime > during*60*1000) {
            // Age is measured in milliseconds against SigningUtils.getRealServiceTs(). With during
            // 2 the limit is 2*60*1000 = 120000, so a cache 121 seconds old is fetched again.
            return true;
        }

        if (isList) {
            // An empty list counts as missing, so a venue with no cards makes a request on every
            // call.
            if (item.dataList ==  null || item.dataList.size() < 1) {
                return true;
            }
        } else {
            if (item.data ==  null) {
                return true;
            }
        }

        // Reached only when the cache carries this venue's id, is within the age limit and holds
        // data.
        return false;
    }

    @Override
    public Observable<PayInfo> pay(HashMap<String, Object> params) {
        return memberPayApi.loadData(params);
    }

    @Override
    public Observable<MemberOrderInfoVo> queryMemberOrderDetail(HashMap<String, Object> orderDetailParam) {
        return memberOrderDetailApi.loadData(orderDetailParam);
    }

    @Override
    public Observable<PageData<MemberOrderInfoVo>> listFirstPage(Map<String, Object> paramMap) {
        // Order paging passes the caller's map through unchanged; no venue id is added here.
        return queryMemberOrderListApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<MemberOrderInfoVo>> listNextPage(Map<String, Object> paramMap) {
        return queryMemberOrderListApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<MemberInfoVo> activate(HashMap<String, Object> activityParam) {
        return memberCardActivateApi.loadData(activityParam);
    }

    @Override
    public Observable<List<MemberCardActivateCodeVo>> queryActivityCodeList() {
        Map<String, Object> params = new HashMap<>();
        // Activation codes are requested for the current venue and are not cached.
        params.put("venueId", VenueRepository.getVenueId());
        return queryMemberCardActivateCodeListApi.loadData(params);
    }

    @Override
    public Observable<Object> refund(HashMap<String, Object> parames) {
        return memberOrderRefundApi.loadData(parames);
    }

    @Override
    public Observable<Object> cancel(String params) {
        Map<String, Object> map = new HashMap<>();
        // The single order id goes under the key "id".
        map.put("id", params);
        return memberOrderCancelApi.loadData(map);
    }

    @Override
    public Observable<MemberTheaterInfoVo> ticketHallTheaterOfList(HashMap<String, Object> parames) {
        return memberTheaterOrderListApi.loadData(parames);
    }
}

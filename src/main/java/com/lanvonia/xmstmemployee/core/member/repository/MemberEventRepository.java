/*
 * Serves member activity data from a lazily created singleton that holds one request object per
 * endpoint. Activity list paging writes the current venue id into the caller's map before each
 * page request. Detail, person list and booking build or pass their parameters and return the
 * endpoint's Observable with no caching.
 */
package com.lanvonia.xmstmemployee.core.member.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.member.api.BookActivityApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryActivityPersonApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberActivityDetailApi;
import com.lanvonia.xmstmemployee.core.member.api.QueryMemberActivityListApi;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberEventRepository implements IMemberEventRepository {

    private static MemberEventRepository INSTANCE;

    private QueryMemberActivityListApi queryMemberActivityListApi;
    private QueryMemberActivityDetailApi queryMemberActivityDetailApi;
    private QueryActivityPersonApi queryActivityPersonApi;
    private BookActivityApi bookActivityApi;

    private MemberEventRepository() {
        queryMemberActivityListApi = new QueryMemberActivityListApi();
        queryMemberActivityDetailApi = new QueryMemberActivityDetailApi();
        queryActivityPersonApi = new QueryActivityPersonApi();
        bookActivityApi = new BookActivityApi();
    }

    /**
     * Same double-checked lazy creation as the other repositories, reached under the name
     * getInstances.
     */
    public static MemberEventRepository getInstances() {
        if (INSTANCE == null) {
            synchronized (MemberEventRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MemberEventRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<PageData<MemberActivityVo>> listFirstPage(Map<String, Object> paramMap) {
        // Writes into the caller's map, so the map must be non-null and mutable, and any venueId
        // already in it is replaced with the current one.
        paramMap.put("venueId", VenueRepository.getVenueId());
        return queryMemberActivityListApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<MemberActivityVo>> listNextPage(Map<String, Object> paramMap) {
        // The venue is read again for every page, so if the venue is switched between pages, later
        // pages come from the new venue.
        paramMap.put("venueId", VenueRepository.getVenueId());
        return queryMemberActivityListApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<MemberActivityVo> queryMemberActivityDetail(String activityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        return queryMemberActivityDetailApi.loadData(params);
    }

    @Override
    public Observable<List<MemberInfoVo>> queryActivityPersons(String venueId, String id) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the listing, the venue comes from the argument, so a caller can ask about a venue
        // other than the current one.
        params.put("activityId", id);
        params.put("venueId", venueId);
        return queryActivityPersonApi.loadData(params);
    }

    @Override
    public Observable<Object> bookingActivity(HashMap<String, Object> params) {
        // Booking parameters are passed through untouched.
        return bookActivityApi.loadData(params);
    }
}

/*
 * Singleton that serves paged commodity lists and a channel list for the current venue. Page
 * requests copy the caller's map into a new map that also carries venueId, so the caller's map is
 * left unchanged. The channel list is cached in dataRepository and reused until the venue changes,
 * two minutes pass or the cached list is empty, as decided by isNeedRequest.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.member.entity.CommonRepositoryVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryChanelApi;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryMktCommodityApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketCommodityRepository implements ITicketCommodityRepository {
    private static TicketCommodityRepository INSTANCE;
    private QueryMktCommodityApi queryMktCommodityApi;
    private QueryChanelApi queryChanelApi;

    /**
     * Last channel list together with the venue id it was loaded for; null until the first
     * successful load.
     */
    private CommonRepositoryVo<TicketChanelVo> dataRepository;

    private TicketCommodityRepository() {
        queryMktCommodityApi = new QueryMktCommodityApi();
        queryChanelApi = new QueryChanelApi();
    }
    public static TicketCommodityRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (TicketCommodityRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TicketCommodityRepository();
                }
            }
        }

        return INSTANCE;
    }
    @Override
    public Observable<List<TicketChanelVo>> queryChanelList(HashMap<String, Object> params) {
        // A fresh map holding only the current venue id is built on each call.
        Map map = new HashMap();
        map.put("venueId", VenueRepository.getVenueId());
        // The cache is replaced in doOnNext, so it changes only when a list arrives; a failed
        // request leaves the old cache in place.
        if (isNeedRequest(dataRepository, true, 2))
            return queryChanelApi.loadData(map).doOnNext(dataList -> dataRepository = new CommonRepositoryVo(null, dataList, VenueRepository.getVenueId()));
        else return Observable.just(dataRepository.dataList);
    }
    /**
     * Returns true when cached data must be reloaded, checking in order: no cache, a missing or
     * different venue id, an age over during minutes measured against server time, then an empty
     * list or a null single item. With during 2 the limit is 2*60*1000 = 120000 ms, so a cache
     * 130000 ms old is reloaded.
     */
    public boolean isNeedRequest(CommonRepositoryVo item, boolean isList, int during) {
        if (item == null)
            return true;
        else if (StringUtils.isEmpty(item.lastVenueId) || !VenueRepository.getVenueId().equals(item.lastVenueId))
            return true;
        else if (SigningUtils.getRealServiceTs() - item.lastRequestTime > during * 60 * 1000)
            return true;
        else {
            // Reached only for a fresh cache of the same venue; isList selects whether dataList or
            // data decides.
            if (isList) {
                // An empty cached list counts as stale, so an empty result is requested again on
                // every call.
                if (item.dataList == null || item.dataList.size() < 1) {
                    return true;
                }
            } else {
                if (item.data == null) {
                    return true;
                }
            }

            return false;
        }
    }
    @Override
    public Observable<PageData<TicketOrderVo>> listFirstPage(Map<String, Object> paramMap) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("venueId", VenueRepository.getVenueId());
        // venueId goes in before the caller's entries, so a venueId already in paramMap overrides
        // the current venue.
        map.putAll(paramMap);
        return queryMktCommodityApi.loadFirstPage(map);
    }

    @Override
    public Observable<PageData<TicketOrderVo>> listNextPage(Map<String, Object> paramMap) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("venueId", VenueRepository.getVenueId());
        map.putAll(paramMap);
        return queryMktCommodityApi.loadNextPage(map);
    }
}

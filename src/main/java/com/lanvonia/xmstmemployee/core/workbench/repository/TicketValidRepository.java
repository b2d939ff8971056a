/*
 * Singleton behind ticket validation: it pages ticket orders, sends validation requests and serves
 * the position list from a two-minute cache. The selected position set through setCurPosition is
 * shared state: while set, its hallId and id are added to every validation and page request, so
 * one choice applies to all later calls in the process until replaced. Each request writes the
 * current venueId into the caller's map, which must therefore be mutable.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.member.entity.CommonRepositoryVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryPositionListApi;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryTicketByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryTicketValidRecordByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.api.VerifyByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.api.VerifyMemberByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketValidRepository implements ITicketValidRepository {
    private static TicketValidRepository INSTANCE;
    private VerifyByEmployeeApi verifyByEmployeeApi;
    private QueryTicketValidRecordByEmployeeApi queryTicketValidRecordByEmployeeApi;
    private QueryTicketByEmployeeApi queryTicketByEmployeeApi;
    private VerifyMemberByEmployeeApi verifyMemberByEmployeeApi;
    private QueryPositionListApi queryPositionListApi;

    /**
     * Null until setCurPosition is called; while null, requests carry no hallId or positionId.
     */
    private PositionVo curPositionVo;
    /**
     * Last position list together with the venue id it was loaded for; null until the first
     * successful load.
     */
    private CommonRepositoryVo<PositionVo> dataRepository;
    private TicketValidRepository() {
        verifyByEmployeeApi = new VerifyByEmployeeApi();
        queryTicketValidRecordByEmployeeApi = new QueryTicketValidRecordByEmployeeApi();
        queryTicketByEmployeeApi = new QueryTicketByEmployeeApi();
        verifyMemberByEmployeeApi = new VerifyMemberByEmployeeApi();
        queryPositionListApi = new QueryPositionListApi();
    }

    public static TicketValidRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (TicketValidRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TicketValidRepository();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * 验证
     */
    @Override
    public Observable<ValidTicketVo> verifyByEmployee(HashMap<String, Object> params) {
        // Overwrites any venueId the caller put in params.
        params.put("venueId", VenueRepository.getVenueId());
        if (curPositionVo != null) {
            params.put("hallId", curPositionVo.hallId);
            params.put("positionId", curPositionVo.id);
        }
        return verifyByEmployeeApi.loadData(params);
    }

    @Override
    public Observable<List<PositionVo>> queryPositionList(HashMap<String, Object> params) {
        params.put("venueId", VenueRepository.getVenueId());
        // The cache is refreshed in doOnNext, so only a list that arrives replaces it; on error
        // the old cache stays.
        if (isNeedRequest(dataRepository, true, 2))
            return queryPositionListApi.loadData(params).doOnNext(dataList -> dataRepository = new CommonRepositoryVo(null, dataList, VenueRepository.getVenueId()));
        else return Observable.just(dataRepository.dataList);
    }

    /**
     * Returns null when no position has been chosen.
     */
    public PositionVo getCurPosition() {
        return curPositionVo;
    }

    /**
     * Passing null stops hallId and positionId from being added to later requests.
     */
    public void setCurPosition(PositionVo curPositionVo) {
        this.curPositionVo = curPositionVo;
    }

    @Override
    public Observable<PageData<TicketOrderInfoVo>> listFirstPage(Map<String, Object> paramMap) {
        // hallId and positionId overwrite caller values under the same keys, and venueId is then
        // set after them.
        if (curPositionVo != null) {
            paramMap.put("hallId", curPositionVo.hallId);
            paramMap.put("positionId", curPositionVo.id);
        }
        paramMap.put("venueId", VenueRepository.getVenueId());
        return queryTicketByEmployeeApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<TicketOrderInfoVo>> listNextPage(Map<String, Object> paramMap) {
        // Must match listFirstPage so the next page is filtered by the same position as the first.
        if (curPositionVo != null) {
            paramMap.put("hallId", curPositionVo.hallId);
            paramMap.put("positionId", curPositionVo.id);
        }
        paramMap.put("venueId", VenueRepository.getVenueId());
        return queryTicketByEmployeeApi.loadNextPage(paramMap);
    }

    /**
     * Same staleness rule as in TicketCommodityRepository. With during 2 and the venue unchanged,
     * a non-empty list 90000 ms old is reused, while one 130000 ms old exceeds 120000 ms and is
     * reloaded.
     */
    public boolean isNeedRequest(CommonRepositoryVo item, boolean isList, int during) {
        if (item == null)
            return true;
        else if (StringUtils.isEmpty(item.lastVenueId) || !VenueRepository.getVenueId().equals(item.lastVenueId))
            return true;
        else if (SigningUtils.getRealServiceTs() - item.lastRequestTime > during * 60 * 1000)
            return true;
        else {
            // Reached only for a fresh cache of the same venue; a missing or empty list, or a null
            // single item when isList is false, still forces a request.
            if (isList) {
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
}

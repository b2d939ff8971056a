/*
 * Singleton that pages validation records for the current venue and holds one selected record.
 * Both page methods write venueId into the caller's map and choose the API by the presence of an
 * index key: with it they page member-card validation records, without it ticket validation
 * records. setCurrentRecordItem and getCurrentRecord share mTicketOrderInfoVo, so an item must be
 * stored before a reader asks for it.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryMemberCardValidRecordByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryTicketValidRecordByEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

import io.reactivex.Observable;

import java.util.Map;

public class TicketValidRecordRepository implements ITicketValidRecordRepository {
    private static TicketValidRecordRepository INSTANCE;
    private QueryTicketValidRecordByEmployeeApi queryTicketValidRecordByEmployeeApi;
    private QueryMemberCardValidRecordByEmployeeApi queryMemberCardValidRecordByEmployeeApi;
    /**
     * Kept for the life of the singleton and overwritten on each selection.
     */
    private TicketOrderInfoVo mTicketOrderInfoVo;

    private TicketValidRecordRepository() {
        queryTicketValidRecordByEmployeeApi = new QueryTicketValidRecordByEmployeeApi();
        queryMemberCardValidRecordByEmployeeApi = new QueryMemberCardValidRecordByEmployeeApi();
    }

    public static TicketValidRecordRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (TicketValidRecordRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TicketValidRecordRepository();
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public Observable<PageData<TicketOrderInfoVo>> listFirstPage(Map<String, Object> paramMap) {
        // Writes into the caller's map, so the map must be mutable and keeps venueId afterwards.
        paramMap.put("venueId", VenueRepository.getVenueId());
        // Only the key's presence matters: an index key mapped to null still selects member-card
        // records.
        if (paramMap.containsKey("index"))
            return queryMemberCardValidRecordByEmployeeApi.loadFirstPage(paramMap);
        else
            return queryTicketValidRecordByEmployeeApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<TicketOrderInfoVo>> listNextPage(Map<String, Object> paramMap) {
        // Must receive the same kind of map as listFirstPage, or the next page would come from the
        // other API.
        paramMap.put("venueId", VenueRepository.getVenueId());
        if (paramMap.containsKey("index"))
            return queryMemberCardValidRecordByEmployeeApi.loadNextPage(paramMap);
        else
            return queryTicketValidRecordByEmployeeApi.loadNextPage(paramMap);
    }

    @Override
    public void setCurrentRecordItem(TicketOrderInfoVo ticketOrderInfoVo) {
        mTicketOrderInfoVo = ticketOrderInfoVo;
    }

    public Observable<TicketOrderInfoVo> getCurrentRecord() {
        // Wraps the item held at call time; a later setCurrentRecordItem does not change what this
        // Observable emits.
        return Observable.just(mTicketOrderInfoVo);
    }
}

/*
 * Serves home-page data as RxJava Observables, loading ads and tickets through two API objects and
 * keeping the last results in memory. The ad and ticket queries each reuse their cached value for
 * up to 30 minutes while the venue id is unchanged; otherwise they reload and record the fetch
 * time and venue. The five list getters never load anything and only read lists out of the cached
 * ad response.
 */
package com.lanvonia.xmstmemployee.core.homepage.repository;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.homepage.api.QueryHomePageAdApi;
import com.lanvonia.xmstmemployee.core.homepage.api.QueryHomePageTicketApi;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdWrapperVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRepository implements IHomePageRepository{

    /**
     * Created when the class loads, so getInstance hands every caller this one object and its
     * shared caches.
     */
    private static HomeRepository INSTANCE = new HomeRepository();

    private QueryHomePageAdApi queryHomePageAdApi;

    private QueryHomePageTicketApi queryHomePageTicketApi;

    /**
     * The ad cache keeps its freshness data, lastRequestTime and lastVenueId, inside the wrapper
     * object itself.
     */
    private HomePageAdWrapperVo mHomePageAdWrapperVo;
    /**
     * These two fields track freshness for the ticket cache only.
     */
    private long lastRequestTime;
    private String lastVenueId = "";

    private List<HomePageTicketVo> mHomePageTicketVos;

    private HomeRepository(){
        queryHomePageAdApi = new QueryHomePageAdApi();
        queryHomePageTicketApi = new QueryHomePageTicketApi();
    }
    public static HomeRepository getInstance(){
        if(INSTANCE == null){
            synchronized (HomeRepository.class){
                if(INSTANCE == null){
                    INSTANCE = new HomeRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<HomePageAdWrapperVo> queryHomePageAd() {
        HashMap<String,String> params = new HashMap<>();
        params.put("venueId",""+ VenueRepository.getVenueId());

        // reuse the cached result for 30 minutes while the venue is unchanged
        if(mHomePageAdWrapperVo != null
                && SigningUtils.getRealServiceTs() - mHomePageAdWrapperVo.lastRequestTime <= 30 * 60 * 1000
                && !StringUtils.isEmpty(mHomePageAdWrapperVo.lastVenueId)
                && VenueRepository.getVenueId().equals(mHomePageAdWrapperVo.lastVenueId)){
            // The limit is 30 * 60 * 1000 = 1,800,000 ms. For a fetch stamped T, a call at T +
            // 1,800,000 still reuses the cache, and a call at T + 1,800,001 reloads. An empty
            // stored venue id always forces a reload.
            return Observable.just(mHomePageAdWrapperVo);
        }

        return queryHomePageAdApi.loadData(params)
                .doOnNext(homePageAdWrapperVo -> {
                    mHomePageAdWrapperVo = homePageAdWrapperVo;
                    mHomePageAdWrapperVo.lastRequestTime = SigningUtils.getRealServiceTs();
                    mHomePageAdWrapperVo.lastVenueId = VenueRepository.getVenueId();
                });
    }

    @Override
    public Observable<List<HomePageTicketVo>> queryHomePageTicket(String venueId) {
        HashMap<String,String> params = new HashMap<>();
        params.put("venueId",""+ VenueRepository.getVenueId());
        // Uses the same 30-minute, same-venue rule as the ad cache, but is checked against the
        // repository-level fields that only this method updates. The request always takes the
        // venue id from VenueRepository.
        if(mHomePageTicketVos != null
                && SigningUtils.getRealServiceTs() - lastRequestTime <= 30 * 60 * 1000 && !StringUtils.isEmpty(lastVenueId) && VenueRepository.getVenueId().equals(lastVenueId)){
            return Observable.just(mHomePageTicketVos);
        }
        return queryHomePageTicketApi.loadData(params)
                .doOnNext(homePageTicketVos -> {
                    mHomePageTicketVos = homePageTicketVos;
                    lastRequestTime = SigningUtils.getRealServiceTs();
                    lastVenueId = VenueRepository.getVenueId();
                });
    }

    @Override
    public Observable<List<HomePageAdVo>> queryThemeList() {
        // Emits the list from whichever ad response was cached last, with no age or venue check.
        if(mHomePageAdWrapperVo != null){
            return Observable.just(mHomePageAdWrapperVo.topicList);
        }
        // Until queryHomePageAd has emitted once, a new empty list is returned.
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<HomePageAdVo>> queryNoticeList() {
        if(mHomePageAdWrapperVo != null){
            return Observable.just(mHomePageAdWrapperVo.noticeList);
        }
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<HomePageAdVo>> queryAdList() {
        // Follows the same pattern, reading adList.
        if(mHomePageAdWrapperVo != null){
            return Observable.just(mHomePageAdWrapperVo.adList);
        }
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<HomePageAdVo>> queryWisdomMapList() {
        if(mHomePageAdWrapperVo != null){
            return Observable.just(mHomePageAdWrapperVo.mapList);
        }
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<HomePageAdVo>> queryTravelList() {
        // Follows the same pattern, reading travelList.
        if(mHomePageAdWrapperVo != null){
            return Observable.just(mHomePageAdWrapperVo.travelList);
        }
        return Observable.just(new ArrayList<>());
    }
}

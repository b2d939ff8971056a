/*
 * Single shared entry point for venue data. Paged venue lists go to QueryVenueListApi, and open
 * days and areas go to their own APIs. Each call returns an Observable that the caller subscribes
 * to. The last emitted open-day list is kept in memory. The current venue is kept both in a static
 * field and as JSON in preferences under "venueInfoVo", and getVenueId and getCurrentVenue re-read
 * that JSON on every call.
 */
package com.lanvonia.xmstmemployee.core.venue.repository;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.core.venue.api.QueryAreaListApi;
import com.lanvonia.xmstmemployee.core.venue.api.QueryOpenDayApi;
import com.lanvonia.xmstmemployee.core.venue.api.QueryVenueListApi;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VenueRepository implements IVenueRepository {
    private static VenueRepository instances;
    private QueryVenueListApi queryVenueListApi = new QueryVenueListApi();
    private QueryOpenDayApi queryOpenDayApi = new QueryOpenDayApi();
    private QueryAreaListApi queryAreaListApi = new QueryAreaListApi();
    /**
     * Set only when a queryOpenDay result is emitted. It is null until then, so getOpenDayVos
     * returns null before the first result arrives.
     */
    private List<OpenDayVo> openDayVos;
    /**
     * Static, so it is shared by all instances. It is overwritten by setCurrentVenueInfoVo and
     * whenever getVenueId or getCurrentVenue re-reads the stored JSON.
     */
    public static VenueInfoVo currentVenueInfoVo;

    /**
     * Creates the instance on first call. It checks again inside the class lock for a thread that
     * passed the first check while another thread was creating the instance.
     */
    public static VenueRepository getInstances() {
        if (instances == null) {
            synchronized (VenueRepository.class) {
                if (instances == null) {
                    instances = new VenueRepository();
                }
            }
        }
        return instances;
    }

    @Override
    public Observable<List<OpenDayVo>> queryOpenDay(String venueId, String selectDay) {
        HashMap map = new HashMap();
        // Example: a null or empty venueId sends getVenueId(), which is the stored venue's id or
        // "1". A non-empty venueId is sent unchanged.
        map.put("venueId", StringUtils.isEmpty(venueId) ? getVenueId() : venueId);
        map.put("selectDay", selectDay);
        return queryOpenDayApi.loadData(map)
                .doOnNext(openDayVos -> {
                    this.openDayVos=openDayVos;
                });
    }

    @Override
    public Observable<List<AreaVo>> queryAreaList(Map<String, Object> map) {
        return queryAreaListApi.loadData(map);
    }

    public List<OpenDayVo> getOpenDayVos() {
        return openDayVos;
    }

    public void setCurrentVenueInfoVo(VenueInfoVo venueInfoVo) {
        VenueRepository.currentVenueInfoVo = venueInfoVo;
        // Persists the venue as JSON so that later calls to getVenueId and getCurrentVenue can
        // restore it.
        PreferencesUtils.putString(BusApplication.getContext(), "venueInfoVo", new Gson().toJson(venueInfoVo));
    }

    /**
     * Reads preferences on each call and refreshes currentVenueInfoVo from them. It returns the
     * stored id when that id is non-empty; with nothing stored, or an empty id, it returns "1".
     */
    public static String getVenueId() {
        String venueInfos = PreferencesUtils.getString(BusApplication.getContext(), "venueInfoVo");
        if(!StringUtils.isEmpty(venueInfos)){
            currentVenueInfoVo=new Gson().fromJson(venueInfos,VenueInfoVo.class);
            if(currentVenueInfoVo!=null&&!StringUtils.isEmpty(currentVenueInfoVo.id)){
                return currentVenueInfoVo.id;
            }
        }
        return "1";
    }

    /**
     * Prefers the persisted venue. When nothing is stored, it returns whatever currentVenueInfoVo
     * already holds, which may be null.
     */
    public static VenueInfoVo getCurrentVenue() {
        String venueInfos = PreferencesUtils.getString(BusApplication.getContext(), "venueInfoVo");
        if(!StringUtils.isEmpty(venueInfos)){
            currentVenueInfoVo=new Gson().fromJson(venueInfos,VenueInfoVo.class);
        }
        return currentVenueInfoVo;
    }

    @Override
    public Observable<PageData> listFirstPage(Map map) {
        // The double cast only retypes the API's Observable to the raw PageData that the interface
        // declares. No conversion takes place.
        return (Observable<PageData>) (Observable) queryVenueListApi.loadFirstPage(map);
    }

    @Override
    public Observable<PageData> listNextPage(Map map) {
        // Same retyping as the first page, here for loading the next page of results.
        return (Observable<PageData>) (Observable) queryVenueListApi.loadNextPage(map);
    }

}

/*
 * Repository contract for venues. The paged venue list comes from the shared paged-list
 * repository, and two further queries return open days and areas as Observables.
 */
package com.lanvonia.xmstmemployee.core.venue.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IVenueRepository extends IBasePageListRepository<VenueInfoVo> {


    /**
     * In VenueRepository, an empty venueId falls back to the id of the stored current venue.
     */
    Observable<List<OpenDayVo>> queryOpenDay(String venueId, String selectDay);

    /**
     * The map is passed through unchanged as the request parameters.
     */
    Observable<List<AreaVo>> queryAreaList(Map<String, Object> map);
}

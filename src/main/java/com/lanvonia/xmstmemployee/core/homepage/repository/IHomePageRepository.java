/*
 * Declares the home-page data operations: one call for the full ad response, a ticket query taking
 * a venue id, and five calls that each return one category of ad items as an Observable list.
 */
package com.lanvonia.xmstmemployee.core.homepage.repository;

import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdWrapperVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;

import io.reactivex.Observable;

import java.util.List;

public interface IHomePageRepository {
    Observable<HomePageAdWrapperVo> queryHomePageAd();

    Observable<List<HomePageTicketVo>> queryHomePageTicket(String venueId);

    Observable<List<HomePageAdVo>> queryThemeList();

    Observable<List<HomePageAdVo>> queryNoticeList();

    Observable<List<HomePageAdVo>> queryAdList();

    Observable<List<HomePageAdVo>> queryWisdomMapList();

    Observable<List<HomePageAdVo>> queryTravelList();

}

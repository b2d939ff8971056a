/*
 * Declares the home screen's contract between view and presenter: the presenter's query methods
 * fetch each content block and hand it to the matching view show or visibility method, as
 * HomePresenter does. Venue, ticket, banner, theme, notice, wisdom-map and menu blocks each have
 * their own query, and the view also has explicit empty-state calls for tickets and the wisdom
 * map.
 */
package com.lanvonia.xmstmemployee.core.homepage.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

import java.util.List;
import java.util.Map;

public interface IHomePageContrast {
    interface View extends IBaseView {
        void showHomeTicketRecycleView(List<HomePageTicketVo> voList);

        void showTopBanner(List<HomePageAdVo> homePageAdVos);

        void showNoticeBanner(List<HomePageAdVo> homePageAdVos);

        void showVenueInfo(VenueInfoVo venueInfo);

        void showWisdomMapLeft(List<HomePageAdVo> homePageAdVos);
        void showWisdomMapRight(List<HomePageAdVo> homePageAdVos);

        void setThemeVisible(boolean visible);

        void setBannerVisible(boolean visible);

        void showTheme(List<HomePageAdVo> list);

        void showEmptyTicket();

        void showEmptyWisdomMap();

        void showHomeTicket(HomePageTicketVo ticketVo);

        void showHomeMenu(List<AppMenuVo> appMenuVos);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the venue id whose tickets are wanted; HomePresenter splits the result between
         * showHomeTicket and showHomeTicketRecycleView.
         */
        void queryHomePageTicket(String venueId);

        void test();

        void queryThemeList();

        void queryNoticeList();

        void queryAdList();

        void queryWisdomMapList();
        void queryTravelList();

        void queryHomeAd();

        void queryVenue(Map<String, Object> params);

        void setHomeVenueInfo();

        void queryMenu();
    }
}

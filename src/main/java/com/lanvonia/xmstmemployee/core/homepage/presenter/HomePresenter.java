/*
 * Drives the home screen: each query method fetches one block of content from HomeRepository or
 * VenueRepository, observes the result on the Android main thread and pushes it into the view's
 * show or visibility methods. The calls are independent except that queryHomeAd, once its ad
 * request succeeds, fires the theme, notice, ad, wisdom-map and travel queries. Every subscription
 * passes the base class's onCompleted and disposable handlers as its completion and subscription
 * callbacks. The current venue is read through VenueRepository's static getter and stored back
 * through its instance.
 */
package com.lanvonia.xmstmemployee.core.homepage.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdWrapperVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;
import com.lanvonia.xmstmemployee.core.homepage.interfaces.IHomePageContrast;
import com.lanvonia.xmstmemployee.core.homepage.repository.HomeRepository;
import com.lanvonia.xmstmemployee.core.homepage.repository.IHomePageRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BusBasePresenter<IHomePageContrast.View>
        implements IHomePageContrast.Presenter, PropertyValues {
    /**
     * Typed by the interface but filled from the HomeRepository singleton; it is not final because
     * onDestroy clears it.
     */
    IHomePageRepository repository = HomeRepository.getInstance();

    private UserCenterRepository userCenterRepository = UserCenterRepository.getInstance();

    private VenueRepository venueRepository = VenueRepository.getInstances();

    public HomePresenter(IHomePageContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the presenter holds no repository, so queryHomeAd, the ticket, theme, notice,
        // ad and wisdom-map queries must not be called once the presenter is destroyed.
        repository = null;
    }

    @Override
    public void queryHomeAd() {
        // The wrapper payload itself is unused; a successful request only triggers the section
        // queries, each with its own subscription and error handling.
        repository.queryHomePageAd().
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageAdWrapperVo>() {
                    @Override
                    public void accept(HomePageAdWrapperVo wrapperVo) throws Exception {
                        queryThemeList();
                        queryNoticeList();
                        queryAdList();
                        queryWisdomMapList();
                        queryTravelList();
                    }
                }, throwable -> {
                    // On failure none of the section queries runs, so the loading state is ended
                    // here and the theme area hidden; banners and notices keep whatever they
                    // showed.
                    view.loaded();
                    view.setThemeVisible(false);
                }, onCompleted, disposable);
    }

    @Override
    public void queryHomePageTicket(String venueId) {
        repository.queryHomePageTicket(venueId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HomePageTicketVo>>() {
                    @Override
                    public void accept(List<HomePageTicketVo> voList) throws Exception {
                        // A null or empty list and a request error both end in showEmptyTicket.
                        if (voList != null && voList.size() > 0) {
                            view.showHomeTicket(voList.get(0));
                            // the first ticket is shown separately, up to three of the rest go to the list
                            List<HomePageTicketVo> tempList = new ArrayList<>();
                            int index = 0;
                            for (HomePageTicketVo vo : voList) {
                                if (index == 0) {
                                    index++;
                                    continue;
                                }
                                if (index > 3) {
                                    break;
                                }
                                tempList.add(vo);
                                index++;
                            }
                            // Pads with blank tickets so the list holds at least two entries: one
                            // ticket gives two blanks, two tickets give one real entry plus one
                            // blank, three give two real entries; four or more give three real
                            // entries and no padding.
                            if (voList.size() < 3) {
                                for (int i = 0; i < 3 - voList.size(); i++) {
                                    tempList.add(new HomePageTicketVo());
                                }
                            }
                            view.showHomeTicketRecycleView(tempList);
                        } else {
                            view.showEmptyTicket();
                        }
                    }
                }, throwable -> view.showEmptyTicket(), onCompleted, disposable);
    }

    @Override
    public void queryVenue(Map<String, Object> param) {
        // The venue counts as missing when it is null or its id is empty; only then is a request
        // made.
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        if (venueInfoVo == null || StringUtils.isEmpty(venueInfoVo.id)) {
            // Writes into the caller's map, so the caller sees size set to 1; only the first venue
            // of the page is used.
            param.put("size", 1);
            venueRepository.listNextPage(param).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe((pageData) -> {
                        // A null or empty page leaves the view unchanged and errors go to
                        // onFailed; a fetched venue is stored as current before it is shown.
                        if (pageData != null && pageData.list != null && pageData.list.size() > 0) {
                            VenueInfoVo vo = (VenueInfoVo) pageData.list.get(0);
                            venueRepository.setCurrentVenueInfoVo(vo);
                            view.showVenueInfo(vo);
                        }
                    }, onFailed, onCompleted, disposable);
        } else {
            // A venue already present is shown straight away without any request.
            view.showVenueInfo(venueInfoVo);
        }
    }

    @Override
    public void setHomeVenueInfo() {
        if (VenueRepository.getCurrentVenue() != null) {
            // Observable.just only routes the stored venue through the main-thread scheduler and
            // the disposable handler; the inner id check still skips a venue whose id is empty.
            Observable.just(VenueRepository.getCurrentVenue()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe((vo) -> {
                        if (vo != null && !StringUtils.isEmpty(vo.id)) {
                            view.showVenueInfo(vo);
                        }
                    }, onFailed, onCompleted, disposable);
        }
    }

    @Override
    public void queryMenu() {
        // Built locally on each call rather than fetched: ids run 1 to 9 in order and the last
        // entry uses 999.
        List<AppMenuVo> menuList = new ArrayList<>();
        menuList.add(new AppMenuVo(1, "展馆购票", R.drawable.ic_home_menu_ticket));
        menuList.add(new AppMenuVo(2, "馆内导航", R.drawable.ic_home_menu_venue_view));
        menuList.add(new AppMenuVo(3, "教育活动", R.drawable.ic_home_menu_show_teach));
        menuList.add(new AppMenuVo(4, "研学培训", R.drawable.ic_home_menu_study));
        menuList.add(new AppMenuVo(5, "展馆会员", R.drawable.ic_home_menu_venue_member));
        menuList.add(new AppMenuVo(6, "志愿者", R.drawable.ic_home_menu_volunteer));
        menuList.add(new AppMenuVo(7, "游玩攻略", R.drawable.ic_home_menu_visitor_guide));
        menuList.add(new AppMenuVo(8, "周边服务", R.drawable.ic_home_menu_service));
        menuList.add(new AppMenuVo(9, "智慧图谱", R.drawable.ic_home_menu_wisdom_map));
        menuList.add(new AppMenuVo(999, "更多服务", R.drawable.ic_home_menu_more));
        view.showHomeMenu(menuList);
    }

    @Override
    public void queryThemeList() {
        repository.queryThemeList().
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((voList) -> {
                    // Theme visibility follows the result: shown with data when non-empty, hidden
                    // when null or empty; an error goes to onFailed and leaves visibility as it
                    // was.
                    if (voList != null && voList.size() > 0) {
                        view.showTheme(voList);
                        view.setThemeVisible(true);
                    } else {
                        view.setThemeVisible(false);
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryNoticeList() {
        repository.queryNoticeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((homePageAdVos) -> {
                    // There is no else branch here, so an empty notice list leaves the notice
                    // banner as it was.
                    if (homePageAdVos != null && homePageAdVos.size() > 0) {
                        view.showNoticeBanner(homePageAdVos);
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryAdList() {
        repository.queryAdList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((homePageAdVos) -> {
                    if (homePageAdVos != null && homePageAdVos.size() > 0) {
                        // Same rule as queryThemeList, applied to the top banner and its
                        // visibility.
                        view.showTopBanner(homePageAdVos);
                        view.setBannerVisible(true);
                    }
                    else {
                        view.setBannerVisible(false);
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryWisdomMapList() {
        repository.queryWisdomMapList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((homePageAdVos) -> {
                    List<HomePageAdVo> leftList = new ArrayList<>();
                    List<HomePageAdVo> rightList = new ArrayList<>();
                    // Only a null or empty result calls showEmptyWisdomMap; errors go to onFailed
                    // instead.
                    if (homePageAdVos != null && homePageAdVos.size() > 0) {
                        leftList.addAll(homePageAdVos);
                        if (leftList.size() < 3) {
                            // The loop starts at size minus one and stops before 3, so one item
                            // gets three blanks and two items get two, giving four entries either
                            // way; three or more items pass through unpadded.
                            for (int i = leftList.size() - 1; i < 3; i++) {
                                leftList.add(new HomePageAdVo());
                            }
                        }
                        view.showWisdomMapLeft(leftList);
                        // the right side gets everything after the first two entries
                        int index = 0;
                        // The right list reuses the same objects as the left, padding included:
                        // one real item yields four on the left and two blanks on the right, five
                        // items yield five on the left and three on the right.
                        for (HomePageAdVo vo : leftList) {
                            if (index < 2) {
                                index++;
                                continue;
                            }
                            rightList.add(vo);
                        }
                        view.showWisdomMapRight(rightList);
                    } else {
                        view.showEmptyWisdomMap();
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryTravelList() {

    }

    @Override
    public void test() {

    }
}

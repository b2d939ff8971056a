/*
 * Backs the screen that launches a guided explanation: it fetches the venue's areas, themes,
 * arranged sessions and session times, and caches each result in a list field. The matching
 * Request...Pop methods later replay a cached list to the view as a popup. The query methods only
 * store data, so a query must finish before its popup has anything to show. Every result is
 * delivered on the Android main thread, while failures, completion and the subscription's
 * Disposable go to the inherited onFailed, onCompleted and disposable handlers. launch sends the
 * finished form and reports success to the view.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeTimeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ThemeVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainCreateContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起讲解Presenter
 */

public class ExplainCreatePresenter extends BusBasePresenter<IExplainCreateContrast.View> implements IExplainCreateContrast.Presenter {
    /**
     * The four caches start as empty lists rather than null, so the size checks in the popup
     * methods work before any query has returned; each query replaces the whole list reference
     * instead of appending to it.
     */
    private List<ThemeVo> themeVoList = new ArrayList<>();
    private List<AreaVo> areaVoList = new ArrayList<>();
    private List<ArrangeVo> arrangeVoList = new ArrayList<>();
    private List<ArrangeTimeVo> arrangeTimeVoList = new ArrayList<>();

    /**
     * Both repositories are set to null in onDestroy, so no query, popup-triggered fetch or launch
     * may be called after it.
     */
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    private VenueRepository venueRepository = VenueRepository.getInstances();

    public ExplainCreatePresenter(IExplainCreateContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        venueRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryAreaList() {
        // The venue id comes from the static VenueRepository accessor, not from the instance
        // field.
        Map<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        // The result only replaces areaVoList and the view is not notified, so the area popup has
        // to be requested separately afterwards.
        venueRepository.queryAreaList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaVoList -> this.areaVoList = areaVoList, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryThemeList(Map<String, Object> params) {
        // Defaults go in first and the caller's map is merged last, so any key in params overrides
        // its default: params {areaId: 5} sends areaId 5 with current 0 and size 100. params must
        // not be null, because putAll would throw.
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("venueId", VenueRepository.getVenueId());
        mParam.put("searchCount", true);
        mParam.put("themeName", "");
        mParam.put("areaId", "");
        mParam.put("id", "");
        mParam.put("hallId", "");
        mParam.put("entId", "");
        mParam.put("current", 0);
        mParam.put("size", 100);
        mParam.putAll(params);
        explainRepository.queryThemeList(mParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeVoList -> this.themeVoList = themeVoList, onFailed, onCompleted, disposable);
    }

    @Override
    public void RequestAreaListPop() {
        // With no cached areas this call starts a fetch and returns without a popup; a later call,
        // made after the fetch has stored a non-empty list, shows it.
        if (areaVoList.size() < 1) {
            // 拿不到数据，请求数据
            queryAreaList();
            return;
        }

        // Wrapping the cached list in Observable.just routes the popup through the same
        // main-thread scheduling and error handlers as the network calls.
        Observable.just(areaVoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaVoList -> view.showAreaPop(areaVoList), onFailed, onCompleted, disposable);
    }

    @Override
    public void RequestThemeListPop() {
        // The theme popup is gated on the area cache, not the theme cache: once areas are loaded
        // it shows whatever themeVoList holds, which may still be empty.
        if (areaVoList.size() < 1) {
            view.toast("请先选择讲解区域");
            return;
        }

        Observable.just(themeVoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeList -> view.showThemePop(themeList), onFailed, onCompleted, disposable);
    }

    @Override
    public void launch(Map<String, Object> params) {
        // On success the view is told first and the toast comes second; the emitted value itself
        // is ignored.
        explainRepository.launch(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.LaunchSuc();
                    view.toast("发起讲解成功");
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryArrangeList(Map<String, Object> params) {
        // This only stores the result; requestArrangeListPop shows it, and without a prior query
        // that popup gets an empty list.
        explainRepository.queryArrangeList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrangeVoList -> this.arrangeVoList = arrangeVoList, onFailed, onCompleted, disposable);
    }

    @Override
    public void requestArrangeListPop() {
        Observable.just(arrangeVoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrangeVoList -> view.showArrangePop(arrangeVoList), onFailed, onCompleted, disposable);
    }

    @Override
    public void queryArrangeTimeList(Map<String, Object> params) {
        explainRepository.queryArrangeTimeList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrangeTimeVoList -> this.arrangeTimeVoList = arrangeTimeVoList, onFailed, onCompleted, disposable);
    }

    @Override
    public void requestArrangeTimeListPop() {
        // Time slots are offered only once the session cache is non-empty; otherwise the user is
        // asked to pick a session first and the time list is not consulted.
        if (arrangeVoList.size() < 1) {
            view.toast("请先选择讲解场次");
            return;
        }

        Observable.just(arrangeTimeVoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrangeTimeVoList -> view.showArrangeTimePop(arrangeTimeVoList), onFailed, onCompleted, disposable);
    }
}

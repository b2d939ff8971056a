/*
 * Drives a screen for adding a temporary explanation: it loads areas and themes from two
 * repositories, keeps the last lists received, replays them to the view as pop-up choices, and
 * submits the entered info. Every request observes on the Android main thread so that view calls
 * run there, and hands the inherited onFailed, onCompleted and disposable to subscribe.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainThemeVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.ITemporaryExplainContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TemporaryExplainPresenter extends BusBasePresenter<ITemporaryExplainContrast.View> implements ITemporaryExplainContrast.Presenter {
    private List<ExplainThemeVo> themeVoList = new ArrayList<>();
    private List<AreaVo> areaVoList = new ArrayList<>();
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    private VenueRepository venueRepository = VenueRepository.getInstances();


    public TemporaryExplainPresenter(ITemporaryExplainContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // After onDestroy, any query or submit call on this presenter throws NullPointerException
        // because these fields are gone.
        explainRepository = null;
        venueRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryAreaList(Map<String, Object> params) {
        venueRepository
                .queryAreaList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaVoList -> {
                    this.areaVoList = areaVoList;
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryThemeList(Map<String, Object> params) {
        // The old list is emptied first, so if this request fails, RequestThemeListPop shows
        // nothing rather than old themes.
        themeVoList.clear();
        explainRepository
                .themeDropList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeVoList -> {
                    // The list is shown at once and then kept, so RequestThemeListPop can replay
                    // it without a new request.
                    view.showThemePop(themeVoList);
                    this.themeVoList = themeVoList;
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void RequestAreaListPop() {
        // just takes the list held at this moment; before queryAreaList succeeds, that is the
        // empty initial list.
        Observable
                .just(areaVoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list ->
                        view.showAreaPop(list), onFailed, onCompleted, disposable);
    }

    @Override
    public void RequestThemeListPop() {
        // The guard tests the area list, not the themes: with no areas loaded, a toast asks the
        // user to pick an area first and no pop-up opens.
        if (areaVoList.size() < 1) {
            view.toast("请先选择讲解区域");
        } else {
            Observable
                    .just(themeVoList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list ->
                            view.showThemePop(list), onFailed, onCompleted, disposable);
        }
    }

    @Override
    public void addInfo(Map<String, Object> params) {
        // The emitted value is ignored, and any emission counts as success.
        view.loading();
        //提交
        explainRepository
                .addInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean ->
                        view.addInfoSuc(), onFailed, onCompleted, disposable);
    }
}

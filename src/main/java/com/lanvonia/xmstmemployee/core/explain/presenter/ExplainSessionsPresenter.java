/*
 * Loads the data for the explanation sessions screen: the list of dates that have sessions and the
 * sessions arranged for a given day. Each is fetched from ExplainRepository with the caller's
 * parameters and passed unchanged to its own success callback on the main thread.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainSessionsContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

/**
 * 讲解Presenter-场次
 */
public class ExplainSessionsPresenter extends BusBasePresenter<IExplainSessionsContrast.View> implements IExplainSessionsContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    IUserCenterRepository data = UserCenterRepository.getInstance();
    public ExplainSessionsPresenter(IExplainSessionsContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    @Override
    public void explainDailyArrangeList(Map<String, Object> mParams) {
        // The two loads are independent and neither caches its result, so each refresh of the
        // screen must call them again; calling either after onDestroy fails because
        // explainRepository is null.
        explainRepository.explainDailyArrangeList(mParams).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            view.explainDailyArrangeListSuc(res);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void getExplainDateList(Map<String, Object> mParams) {
        explainRepository.getExplainDateList(mParams).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            view.getExplainDateListSuc(res);
        }, onFailed, onCompleted, disposable);
    }
}

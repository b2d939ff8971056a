/*
 * Backs the detail page of one session: getArrangePage loads its service list and passes it to the
 * view. Four actions, cancel, start, finish and receive, send the caller's map to the matching
 * ExplainRepository call. Every action follows the same pattern: on success it shows a fixed toast
 * and then view.refreshData reloads the page. Errors go to the inherited onFailed and the
 * Disposable to the inherited disposable consumer, and all callbacks run on the main thread.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.interfaces.ISessionsDetailContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

/**
 * 讲解Presenter-场次
 */
public class SessionsDetailPresenter extends BusBasePresenter<ISessionsDetailContrast.View> implements ISessionsDetailContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    IUserCenterRepository data = UserCenterRepository.getInstance();
    public SessionsDetailPresenter(ISessionsDetailContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    @Override
    public void getArrangePage(Map<String, Object> mParams) {
        // The page data comes from the repository's serviceList call and is passed through
        // unchanged.
        explainRepository.serviceList(mParams).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            view.getArrangePageSuc(res);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void cancel(Map<String, Object> params) {
        // The toast is shown before refreshData, so the message appears while the reload is still
        // pending.
        explainRepository.cancelExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("取消成功");
                    view.refreshData();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void start(Map<String, Object> params) {
        explainRepository.startExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("开始讲解");
                    view.refreshData();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void finish(Map<String, Object> params) {
        explainRepository.finishExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("已结束讲解");
                    view.refreshData();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void receive(Map<String, Object> params) {
        // receive follows the same flow as the other actions; the map is not checked here, so
        // whether the claim succeeds is decided by the repository call.
        explainRepository.receiveExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("已领取讲解");
                    view.refreshData();
                }, onFailed, onCompleted, disposable);
    }
}

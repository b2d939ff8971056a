/*
 * Drives the paged list of explanation records through BusPageListPresenter, which is given
 * ExplainRepository as its repository, and adds the per-record actions cancel, start and finish.
 * Each action sends the caller's map unchanged to its own repository call. On success the view
 * shows a toast and refreshData1 then reloads the records, while failures go to the inherited
 * onFailed.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainRecordContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.explain.repository.IExplainRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class ExplainRecordPresenter extends BusPageListPresenter<ExplainInfoVo, IExplainRepository, IExplainRecordContrast.View> implements IExplainRecordContrast.Presenter {

    public ExplainRecordPresenter(IExplainRecordContrast.View mView) {
        super(mView);
    }

    @Override
    protected IExplainRepository getRepository() {
        // Returns ExplainRepository.getInstance(), the same accessor the other presenters in this
        // package use.
        return ExplainRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // After this none of the three actions may be called, since each one dereferences
        // repository.
        repository = null;
        super.onDestroy();
    }

    @Override
    public void cancel(Map<String, Object> params) {
        repository.cancelExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("取消成功");
                    view.refreshData1();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void start(Map<String, Object> params) {
        repository.startExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("开始讲解");
                    view.refreshData1();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void finish(Map<String, Object> params) {
        repository.finishExplain(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.toast("已结束讲解");
                    view.refreshData1();
                }, onFailed, onCompleted, disposable);
    }
}

/*
 * Runs the paged activity list. The BusPageListPresenter base does the paging against the
 * repository from getRepository. cancel ends one activity through the repository's over call, then
 * clears the loading state and asks the view to reload.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachActivityRecordContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.ITeachActivityRepository;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

/**
 * 列表页   -- 待开展 开展中 已结束
 */
public class TeachActivityRecordPresenter extends BusPageListPresenter<TeachRecordVo, ITeachActivityRepository, ITeachActivityRecordContrast.View> implements ITeachActivityRecordContrast.Presenter {

    public TeachActivityRecordPresenter(ITeachActivityRecordContrast.View view) {
        super(view);
    }


    @Override
    protected ITeachActivityRepository getRepository() {
        // Returns the shared TeachActivityRepository singleton, the same instance every detail
        // presenter in this package gets.
        return TeachActivityRepository.getInstance();
    }

    @Override
    public void cancel(Map<String, Object> paramters) {

        // Results are observed on the Android main thread because the callback touches the view.
        // Failures go to the inherited onFailed, so refreshData runs only after over succeeds, and
        // the fourth argument receives the subscription's Disposable.
        repository.over(paramters).observeOn(AndroidSchedulers.mainThread()).subscribe(
                obj -> {

                    view.loaded();
                    // 通知刷新
                    view.refreshData();
                },onFailed,onCompleted,disposable
        );
    }
}

/*
 * queryDetail shows a loading indicator and asks for the record with the given id. On the main
 * thread it then clears the indicator and hands the record to the view, while failures go to the
 * inherited onFailed handler.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.core.member.repository.MemberOperateRecordRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberEntranceDetailContrast;

/**
 * Loads one entrance record through the shared MemberOperateRecordRepository.
 */
public class MemberEntranceDetailPresenter extends BusBasePresenter<IMemberEntranceDetailContrast.View> implements IMemberEntranceDetailContrast.Presenter {

    public MemberEntranceDetailPresenter(IMemberEntranceDetailContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void queryDetail(String id) {
        view.loading();
        // The repository is fetched anew on each call rather than held in a field, which is why
        // onDestroy has nothing of its own to release.
        MemberOperateRecordRepository.getInstance().entranceHallDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    view.loaded();
                    view.showData(item);
                }, onFailed, onCompleted, disposable);
    }
}

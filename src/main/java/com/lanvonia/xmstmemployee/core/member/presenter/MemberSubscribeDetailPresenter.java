/*
 * Drives a reservation detail screen: it loads one reservation record for the view and lets the
 * view confirm or cancel it, all through the shared operate-record repository singleton. Each call
 * first puts the view into its loading state. It then observes the repository result on the
 * Android main thread, so the view is only touched there. Failures, completion and the
 * subscription go to the onFailed, onCompleted and disposable members inherited from the base
 * presenter.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberSubscribeDetailContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberOperateRecordRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MemberSubscribeDetailPresenter extends BusBasePresenter<IMemberSubscribeDetailContrast.View> implements IMemberSubscribeDetailContrast.Presenter {

    private MemberOperateRecordRepository repository;

    public MemberSubscribeDetailPresenter(IMemberSubscribeDetailContrast.View view) {
        super(view);

        // Shares the one repository instance with every other user of
        // MemberOperateRecordRepository.
        repository = MemberOperateRecordRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // The field is null from here on, so no method of this presenter may be called after
        // onDestroy.
        repository = null;
        super.onDestroy();
    }

    @Override
    public void queryDetail(String orderNo) {
        view.loading();
        repository.reservationDetail(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bookingActivityVo -> {
                            view.loaded();
                            view.showData(bookingActivityVo);
                        },
                        onFailed,
                        onCompleted,
                        disposable
                );
    }

    @Override
    public void reservationConfirm(String id) {
        view.loading();
        repository.reservationConfirm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object -> {
                            view.loaded();
                            // Reloads with the same id so the view shows the record as it stands
                            // after confirmation; queryDetail puts the view into its loading state
                            // again.
                            queryDetail(id);
                        },
                        onFailed,
                        onCompleted,
                        disposable
                );
    }

    @Override
    public void reservationCancel(String id) {
        view.loading();
        repository.reservationCancel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object -> {
                            view.loaded();
                            // After a successful cancel the screen closes instead of reloading,
                            // since there is nothing more to act on.
                            view.toast("已取消预约");
                            view.finishView();
                        },
                        onFailed,
                        onCompleted,
                        disposable
                );
    }

}

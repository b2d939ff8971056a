/*
 * Looks up a visitor whose face needs resetting and submits a new photo, both through the
 * FaceResetRepository singleton, and delivers results on the Android main thread. Each call shows
 * loading first. Both subscriptions take onCompleted and disposable from the base presenter.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IResetFaceContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.FaceResetRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class FaceResetPresenter extends BusBasePresenter<IResetFaceContrast.View> implements IResetFaceContrast.Presenter{
    private FaceResetRepository data = FaceResetRepository.getInstance();

    public FaceResetPresenter(IResetFaceContrast.View view) {
        super(view);
    }


    @Override
    public void onDestroy() {
        data = null;
        super.onDestroy();
    }

    @Override
    public void queryPhotoEmployee(HashMap<String, Object> params) {
        view.loading();
        data.queryPhotoEmployee(params).observeOn(AndroidSchedulers.mainThread()).subscribe(info->{
            view.resetUserInfo();
            // An empty identity means no visitor matched, so the view shows its empty state
            // instead of the details.
            if (StringUtils.isEmpty(info.identity)) {
                //没有查询到用户信息
                view.showEmpty();
                return;
            }
            view.showVisitorInfo(info);
        }, throwable -> {
            view.loaded();
            // Appending an empty string turns a null message into the text "null", so the dialog
            // never receives a null argument.
            view.showErrorDialog(throwable.getMessage() + "");
            view.showEmpty();
        }, onCompleted,disposable);
    }

    @Override
    public void updatePhotoEmployee(HashMap<String, Object> params) {
        view.loading();
        data.updatePhotoEmployee(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info->{
                    view.toast("修改成功");
                }, onFailed, onCompleted,disposable);
    }

}

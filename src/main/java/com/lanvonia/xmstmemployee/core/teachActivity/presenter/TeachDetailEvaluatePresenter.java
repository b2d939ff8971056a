/*
 * Reloads the activity detail from the shared repository and passes its evaluation list to the
 * evaluations tab. Only a non-null, non-empty list reaches showEvaluate, and otherwise no view
 * method is called on success.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailEvaluateContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 详情页-评价
 */
public class TeachDetailEvaluatePresenter extends BusBasePresenter<ITeachDetailEvaluateContrast.View> implements ITeachDetailEvaluateContrast.Presenter {

    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public TeachDetailEvaluatePresenter(ITeachDetailEvaluateContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so refreshDetailInfo must not be called after
        // onDestroy, since it dereferences this field.
        teachActivityRepository = null;
        super.onDestroy();
    }

    @Override
    public void refreshDetailInfo() {


        // getDetail takes no parameters, unlike queryDetail in TeachDetailPresenter. Observing on
        // the main thread lets showEvaluate update the UI.
        teachActivityRepository.getDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(
                resp -> {
                    // 显示评价
                    if (resp.activityEvaluateVOs != null && resp.activityEvaluateVOs.size() > 0) {
                        view.showEvaluate(resp.activityEvaluateVOs);
                    }
                }, onFailed, onCompleted, disposable
        );
    }
}

/*
 * Loads the current explanation's detail from ExplainRepository and hands it unchanged to the view
 * on the main thread, with errors, completion and the Disposable going to the inherited handlers.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainDetailInfoContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExplainDetailInfoPresenter extends BusBasePresenter<IExplainDetailInfoContrast.View> implements IExplainDetailInfoContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    public ExplainDetailInfoPresenter(IExplainDetailInfoContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    @Override
    public void refreshExplainDetailInfo() {
        // getExplainDetail takes no parameters, so which record comes back is decided inside the
        // repository; this must not run after onDestroy has nulled the field.
        explainRepository.getExplainDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
            view.showData(res);
        },onFailed, onCompleted, disposable);
    }
}

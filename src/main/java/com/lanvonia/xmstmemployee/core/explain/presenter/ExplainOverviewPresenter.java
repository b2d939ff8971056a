/*
 * Supplies the explanation overview screen with two independent loads: activity figures from
 * ExplainRepository for the caller's parameters, and the logged-in staff member's profile from the
 * user-center repository. Each result goes straight to its own view callback on the main thread.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainOverviewContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

/**
 * 讲解Presenter
 */
public class ExplainOverviewPresenter extends BusBasePresenter<IExplainOverviewContrast.View> implements IExplainOverviewContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();
    /**
     * Unlike explainRepository, this field is kept through onDestroy.
     */
    IUserCenterRepository data = UserCenterRepository.getInstance();
    public ExplainOverviewPresenter(IExplainOverviewContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    @Override
    public void explainView(Map<String, Object> mParams) {
        explainRepository.explainActivityView(mParams).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            view.explainViewSuc(res);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void getStaffInfo() {
        // With no user instance or an empty userId the method returns silently, so the view gets
        // neither data nor an error; queryStaffInfo itself takes no id.
        if (UserInfo.getInstance()==null||StringUtils.isEmpty(UserInfo.getInstance().userId)){
            return;
        }
        data.queryStaffInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            view.showUserInfo(res);
        }, onFailed, onCompleted, disposable);
    }
}

/*
 * Loads the cancellation check items in two stages. First the item list arrives and the view shows
 * it with every type set to -2; then the state check runs and the view shows its list. Both
 * requests use the base presenter's shared onFailed, onCompleted and disposable.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutDetectionContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.IUserLogoutRepository;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.UserLogoutRepository;

public class LogoutDetectionPresenter extends BusBasePresenter<ILogoutDetectionContract.View> implements ILogoutDetectionContract.Presenter {
    /**
     * Shares the process-wide repository singleton with the other presenters.
     */
    IUserLogoutRepository userLogoutRepository = UserLogoutRepository.getInstance();

    public LogoutDetectionPresenter(ILogoutDetectionContract.View view) {
        super(view);
    }

    @Override
    public void getDetectionContent() {
        view.loading();
        userLogoutRepository.getCancelCheckInit().subscribe(cancelCheckVos -> {
            // loaded is called here only on the success path.
            view.loaded();
            for (AppAccountCancelCheckVo check : cancelCheckVos) {
                // Overwrites whatever type the server sent, so the first display holds the same
                // value for every item.
                check.type = -2;
            }
            view.showData1(cancelCheckVos);
            // The state request starts only after the initial list succeeds.
            getDetectionState();
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void getDetectionState() {
        userLogoutRepository.checkAccountCancel().subscribe(cancelCheckVos -> {
            view.showData(cancelCheckVos);
        }, onFailed, onCompleted, disposable);
    }
}

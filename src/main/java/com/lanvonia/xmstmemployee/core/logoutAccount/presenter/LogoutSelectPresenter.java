/*
 * Fetches the cancellation reasons for the view and sends the chosen reason back to the server.
 * Both calls go through the shared UserLogoutRepository and use the base presenter's failure,
 * completion and disposable handlers.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutSelectContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.IUserLogoutRepository;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.UserLogoutRepository;

public class LogoutSelectPresenter extends BusBasePresenter<ILogoutSelectContract.View> implements ILogoutSelectContract.Presenter {
    IUserLogoutRepository userLogoutRepository = UserLogoutRepository.getInstance();

    public LogoutSelectPresenter(ILogoutSelectContract.View view) {
        super(view);
    }

    @Override
    public void getReason() {
        // The loading state is cleared here only when the reasons arrive.
        view.loading();
        userLogoutRepository.getCancelReason().subscribe(appAccountCancleCheckVos -> {
            view.loaded();
            view.showReason(appAccountCancleCheckVos);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void setReason(String reason) {
        // The reply object is ignored; any emitted value triggers setReasonSucc.
        userLogoutRepository.accountCancelReason(reason).subscribe(aObject -> {
            view.setReasonSucc();
        }, onFailed, onCompleted, disposable);
    }
}

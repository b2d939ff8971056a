/*
 * Drives the last cancellation step: it asks the repository for a verification code, then submits
 * that code with the reason. Results go to the view, failures to the base presenter's onFailed.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.IUserLogoutContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.IUserLogoutRepository;
import com.lanvonia.xmstmemployee.core.logoutAccount.repository.UserLogoutRepository;

public class UserLogoutPresenter extends BusBasePresenter<IUserLogoutContract.View> implements IUserLogoutContract.Presenter {
    IUserLogoutRepository userLogoutRepository = UserLogoutRepository.getInstance();

    public UserLogoutPresenter(IUserLogoutContract.View view) {
        super(view);
    }

    @Override
    public void getAccountCancelCode(String phone) {
        // The countdown starts only once the server returns the code string; the string then goes
        // to the view.
        userLogoutRepository.getAccountCancelCode().subscribe(s -> {
            view.startTime();
            view.setCodeString(s);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void appAccountCancel(String code, String reason) {
        // The repository has already saved the result to UserInfo on an IO thread; this callback
        // runs on the main thread.
        userLogoutRepository.appAccountCancel(code,reason).subscribe(customerVo -> {
            view.accountCancelSucc(customerVo);
        }, onFailed, onCompleted, disposable);
    }
}

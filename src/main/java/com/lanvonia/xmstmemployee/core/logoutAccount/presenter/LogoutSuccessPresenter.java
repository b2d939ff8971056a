package com.lanvonia.xmstmemployee.core.logoutAccount.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutSuccessContract;

/**
 * Presenter for the success screen with no actions of its own; it only passes the view to the
 * BusBasePresenter constructor.
 */
public class LogoutSuccessPresenter extends BusBasePresenter<ILogoutSuccessContract.View> implements ILogoutSuccessContract.Presenter {

    public LogoutSuccessPresenter(ILogoutSuccessContract.View view) {
        super(view);
    }
}

/*
 * Presenter for the protocol screen with no actions of its own; it only passes the view to the
 * BusBasePresenter constructor.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutProtocolContract;

public class LogoutProtocolPresenter extends BusBasePresenter<ILogoutProtocolContract.View> implements ILogoutProtocolContract.Presenter {

    public LogoutProtocolPresenter(ILogoutProtocolContract.View view) {
        super(view);
    }
}

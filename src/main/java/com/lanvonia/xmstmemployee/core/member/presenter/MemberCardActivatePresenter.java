/*
 * Presenter for the member-card activation screen that only binds the view through
 * BusBasePresenter; it issues no requests, and onDestroy just delegates to the base teardown.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardActivateContrast;

public class MemberCardActivatePresenter extends BusBasePresenter<IMemberCardActivateContrast.View> implements IMemberCardActivateContrast.Presenter {

    public MemberCardActivatePresenter(IMemberCardActivateContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

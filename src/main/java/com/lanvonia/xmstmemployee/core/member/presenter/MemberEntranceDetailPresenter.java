package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberEntranceDetailContrast;

/**
 * Has no state or repository of its own. onDestroy only delegates to the base presenter.
 */
public class MemberEntranceDetailPresenter extends BusBasePresenter<IMemberEntranceDetailContrast.View> implements IMemberEntranceDetailContrast.Presenter {

    public MemberEntranceDetailPresenter(IMemberEntranceDetailContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Links the detection screen's view and presenter; the presenter loads check items, then their
 * states, and the view receives each list separately.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

import java.util.List;

public interface ILogoutDetectionContract {
    interface View extends IBaseView {
        /**
         * Receives the initial list, every item's type already set to -2.
         */
        void showData1(List<AppAccountCancelCheckVo> cancelCheckVos);
        void showData(List<AppAccountCancelCheckVo> cancelCheckVos);
    }

    interface Presenter extends IBasePresenter {
        void getDetectionContent();
        void getDetectionState();
    }
}

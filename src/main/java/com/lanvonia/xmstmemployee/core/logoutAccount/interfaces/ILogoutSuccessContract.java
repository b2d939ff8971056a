package com.lanvonia.xmstmemployee.core.logoutAccount.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * Contract with no members of its own; the success screen uses only the base MVP interfaces.
 */
public interface ILogoutSuccessContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}

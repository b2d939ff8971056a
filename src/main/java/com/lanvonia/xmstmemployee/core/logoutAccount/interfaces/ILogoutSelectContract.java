/*
 * Links the reason screen's view and presenter; the presenter loads reason items and submits the
 * chosen text.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

import java.util.List;

public interface ILogoutSelectContract {
    interface View extends IBaseView {
        void showReason(List<AppAccountCancelCheckVo> cancelCheckVos);
        /**
         * Called once the server's reply to the submitted reason arrives; the reply's content is
         * not passed along.
         */
        void setReasonSucc();
    }

    interface Presenter extends IBasePresenter {
        void getReason();
        void setReason(String reason);
    }
}

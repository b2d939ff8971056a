/*
 * Contract for the final step: request a verification code, then submit it with the reason.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;

public interface IUserLogoutContract {
    interface View extends IBaseView {
        /**
         * UserLogoutPresenter calls this after the code arrives, before setCodeString.
         */
        void startTime();
        void stopTime();
        void setCodeString(String code);
        /**
         * Gets the cancellation result after the repository has stored it.
         */
        void accountCancelSucc(AppAccountCancelVo cancelCheckVos);
    }

    interface Presenter extends IBasePresenter {
        void getAccountCancelCode(String phone);

        void appAccountCancel(String code,String reason);
    }
}

/*
 * Contract for resetting a password: the presenter requests a code for a phone and submits phone,
 * new password and code, and the view reacts through button, timer and success callbacks.
 */
package com.lanvonia.xmstmemployee.core.usercenter.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface IResetPasswordContrast {
    interface View extends IBaseView {
        void setCodeString(String s);

        void resetSucceed(String msg);

        void setResetButtonEnable(boolean enable);
        void startTimer();
    }

    interface Presenter extends IBasePresenter {
        void getCode(String phone);

        void resetPassword(String phone, String pwd, String code);
    }
}

/*
 * Contract for signing in by phone with either a code or a password, and for withdrawing a pending
 * account cancellation. The view receives code text, timer, button and error-dialog updates and
 * closes when done.
 */
package com.lanvonia.xmstmemployee.core.usercenter.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface IUserLoginContract {
    interface View extends IBaseView {
        void setCodeString(String s);

        void finishView();

        void startTimer();

        void stopTimer();

        void viewErrorDialog(String accountNo);

        void setLoginButtonEnable(boolean enable);
    }

    interface Presenter extends IBasePresenter {
        //获取短信验证码
        void getCode(String phone);
        //登录
        void userLogin(String phone, String code);
        //取消限制销户
        void cancelAccountCancelApply(String mobileNo, String password, boolean hasPassword);

        void userLoginWithPwd(String phone, String pwd);
    }
}

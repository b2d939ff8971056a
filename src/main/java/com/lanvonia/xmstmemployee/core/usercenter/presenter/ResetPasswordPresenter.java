/*
 * Drives password reset through the login repository. Requesting a code unlocks the reset button
 * and starts the view's timer, and a successful reset marks the view loaded and shows a fixed
 * success message. Failures and completion go to the shared handlers from BusBasePresenter.
 */
package com.lanvonia.xmstmemployee.core.usercenter.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IResetPasswordContrast;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserLoginRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserLoginRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResetPasswordPresenter extends BusBasePresenter<IResetPasswordContrast.View>
        implements IResetPasswordContrast.Presenter{
    IUserLoginRepository userLoginRepository = UserLoginRepository.getInstance();
    public ResetPasswordPresenter(IResetPasswordContrast.View view) {
        super(view);
    }

    @Override
    public void getCode(String  phone) {
        // Callbacks are moved to the Android main thread because they touch the view.
        userLoginRepository.getCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    view.setResetButtonEnable(true);
                    view.startTimer();
                },onFailed,onCompleted,this.disposable);
    }

    @Override
    public void resetPassword(String phone, String pwd, String code) {
        // The emitted result value is ignored; any emission counts as success.
        userLoginRepository.resetPassword(phone, pwd, code)
                .subscribe(
                        result -> {
                            view.loaded();
                            view.resetSucceed("重置密码成功！");
                        }
                        ,onFailed,onCompleted,this.disposable);
    }
}

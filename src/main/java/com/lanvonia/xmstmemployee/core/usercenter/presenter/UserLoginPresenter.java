/*
 * Runs the login screen's requests: each entry point shows loading on the view, calls the shared
 * UserLoginRepository and subscribes to the returned Observable. All three login-style calls (SMS
 * code, password, withdrawing an account cancellation) send their success to loginSucceed, which
 * stores the user in UserInfo and broadcasts it on EventBus. getCode's success re-enables the
 * login button and starts the countdown, while code login and cancellation withdrawal disable it.
 * Every subscription passes the inherited onCompleted and disposable.
 */
package com.lanvonia.xmstmemployee.core.usercenter.presenter;

import android.util.Log;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.DigestUtils;
import com.lanvonia.xmstmemployee.base.api.BusServerError;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.main.interfaces.ISysConfigRepository;
import com.lanvonia.xmstmemployee.core.main.repository.SysConfigRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserLoginContract;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserLoginRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserLoginRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

public class UserLoginPresenter  extends BusBasePresenter<IUserLoginContract.View> implements IUserLoginContract.Presenter{

    /**
     * getInstance returns one lazily created instance, so every presenter shares the same
     * repository and its Api objects.
     */
    IUserLoginRepository userLoginRepository = UserLoginRepository.getInstance();
    ISysConfigRepository sysConfigRepository = SysConfigRepository.getInstance();

    public UserLoginPresenter(IUserLoginContract.View view) {
        super(view);
    }

    @Override
    public void userLogin(String phone, String verifyCode) {

        view.loading();

        // Login stays disabled while the request runs. In this class only a getCode success sets
        // the button back to enabled.
        view.setLoginButtonEnable(false);
        userLoginRepository
                .login(phone, verifyCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loginSucceed, (throwable)-> {
                    // A SocketTimeoutException gives the timeout toast. A RetrofitException with
                    // localError TYPE_RESPONSE_ERROR gives a dialog when errorCode equals
                    // NO_ACCOUNT's code, and otherwise toasts the server's errorMsg. Every other
                    // RetrofitException and every other throwable falls back to
                    // TYPE_CONNECT_ERROR's message.
                    view.loaded();
                    if (throwable instanceof SocketTimeoutException){
                        view.toast("网络连接超时");
                    } else if (throwable instanceof RetrofitException){
                        RetrofitException retrofitException = (RetrofitException)throwable;
                        if (retrofitException.localError == ApiLocalError.TYPE_RESPONSE_ERROR) {
                            if (BusServerError.NO_ACCOUNT.errorCode == retrofitException.errorCode){
                                // This path shows the fixed NO_ACCOUNT text, while the password
                                // login shows the server's errorMsg for the same code.
                                view.viewErrorDialog(BusServerError.NO_ACCOUNT.errorMsg);
                            } else {
                                view.toast(retrofitException.errorMsg);
                            }
                        }else {
                            view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
                        }
                    }else {
                        view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
                    }
                    // Concatenating with an empty string turns a null exception message into the
                    // text null before logging.
                    Log.e(TAG, "" + throwable.getMessage());
                }, onCompleted, disposable);
    }

    @Override
    public void userLoginWithPwd(String phone, String pwd) {

        view.loading();

        userLoginRepository
                .loginWithPwd(phone, pwd)
                .subscribe(this::loginSucceed, (throwable)->{
                    view.loaded();
                    if (throwable instanceof SocketTimeoutException){
                        view.toast("网络连接超时");
                    } else if (throwable instanceof RetrofitException){
                        RetrofitException retrofitException = (RetrofitException)throwable;
                        if (retrofitException.localError == ApiLocalError.TYPE_RESPONSE_ERROR) {
                            if (BusServerError.NO_ACCOUNT.errorCode == retrofitException.errorCode){
                                view.viewErrorDialog(retrofitException.errorMsg);
                            } else {
                                view.toast(retrofitException.errorMsg);
                            }
                        }else {
                            view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
                        }
                    }else {
                        view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
                    }
                    Log.e(TAG, "" + throwable.getMessage());
                }, onCompleted, disposable);
    }

    @Override
    public void cancelAccountCancelApply(String mobileNo, String password, boolean hasPassword) {
        // a password is sent as its MD5 hash, a verification code as typed
        String pwd = hasPassword ? DigestUtils.md5(password) : password;
        view.loading();
        view.setLoginButtonEnable(false);
        userLoginRepository
                .cancelAccountCancelApply(mobileNo, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loginSucceed, onFailed, onCompleted, disposable);
    }

    /**
     * This is the shared success path. When view is null the view calls are skipped, but saving
     * and broadcasting still run.
     */
    private void loginSucceed(UserInfoDTO userInfoDTO){

        if (view != null){
            view.loaded();
            view.finishView();
        }

        //保存登录信息到缓存
        Log.e(TAG, "loginSucceed: UserInfo.save");
        UserInfo.getInstance().save(userInfoDTO);
        // Saving runs before these posts, so a handler that reads UserInfo.getInstance() sees the
        // new login. The first three messages carry the DTO and the last carries only its code.
        EventBus.getDefault().post(new EventBusMessage<UserInfoDTO>(15, userInfoDTO));
        EventBus.getDefault().post(new EventBusMessage<>(700, userInfoDTO));
        EventBus.getDefault().post(new EventBusMessage<>(9, userInfoDTO));
        EventBus.getDefault().post(new EventBusMessage<>(5));
    }

    @Override
    public void getCode(String phone) {
        view.loading();
        userLoginRepository
                .getCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    // The response body is ignored; only success matters here.
                    view.setLoginButtonEnable(true);
                    view.startTimer();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears only this presenter's field, after the base cleanup. The singleton stays
        // alive for other callers.
        userLoginRepository = null;
    }
}

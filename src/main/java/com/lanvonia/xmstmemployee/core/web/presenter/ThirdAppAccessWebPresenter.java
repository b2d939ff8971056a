/*
 * Connects the third-party app web view to the data layer. getAppRequestData asks the shared
 * ThirdAppAccessRepository for an AppRequestVo and passes it to view.showWebPage. Errors are
 * split: a not-logged-in RetrofitException goes to view.noLogin, and everything else goes to the
 * base presenter's onFailed. Requests are only valid between construction and onDestroy.
 */
package com.lanvonia.xmstmemployee.core.web.presenter;

import android.util.Log;

import com.zalroria.luqiaomodule.api.RetrofitException;
import com.lanvonia.xmstmemployee.base.api.BusServerError;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;
import com.lanvonia.xmstmemployee.core.web.interfaces.IThirdAppAccessContrast;
import com.lanvonia.xmstmemployee.core.web.repository.IThirdAppAccessRepository;
import com.lanvonia.xmstmemployee.core.web.repository.ThirdAppAccessRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ThirdAppAccessWebPresenter extends BusBasePresenter<IThirdAppAccessContrast.View> implements IThirdAppAccessContrast.Presenter {

    /**
     * Set from the shared singleton in the constructor and cleared in onDestroy. getAppRequestData
     * uses it without a check, so it must not run after onDestroy.
     */
    private IThirdAppAccessRepository repository;

    public ThirdAppAccessWebPresenter(IThirdAppAccessContrast.View view) {
        super(view);
        repository = ThirdAppAccessRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repository = null;
    }

    @Override
    public void getAppRequestData(String url) {
        // Uses RxJava's four-argument subscribe: success, error, the inherited onCompleted action,
        // and disposable, which receives the Disposable when the subscription starts.
        repository.getAppRequestData(url)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppRequestVo>() {
                    @Override
                    public void accept(AppRequestVo response) throws Exception {
                        Log.i(TAG, "accept: " + response.toString());
                        view.showWebPage(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 用户未登录
                        if (throwable instanceof RetrofitException) {
                            // Only a RetrofitException whose errorCode text equals the NO_LOGIN
                            // code reaches noLogin. Every other error goes to onFailed, which
                            // shows its message.
                            if (BusServerError.NO_LOGIN.errorCode == ((RetrofitException) throwable).errorCode) {
                                Log.e(TAG, "accept: 用户未登录11111");
                                // The server's errorMsg goes to the view, and the return skips
                                // onFailed so this case is not also reported as a failure.
                                view.noLogin(((RetrofitException) throwable).errorMsg);
                                return;
                            }
                        }
                        onFailed(throwable);
                    }
                }, onCompleted, disposable);
    }
}

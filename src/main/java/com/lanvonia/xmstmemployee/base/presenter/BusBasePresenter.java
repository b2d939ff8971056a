/*
 * Base presenter whose onFailed ends the view's loading state and shows one toast: a timeout text,
 * the server's errorMsg for a response error, or the connect-error text for anything else. It then
 * logs the message.
 */
package com.lanvonia.xmstmemployee.base.presenter;

import android.util.Log;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.luqiaomodule.mvp.BasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

import java.net.SocketTimeoutException;

/**
 * description:    此页面主要是增加onFailed异常处理
 */

public abstract class BusBasePresenter<V extends IBaseView> extends BasePresenter<V> {
    public BusBasePresenter(V view) {
        super(view);
    }

    @Override
    public void onFailed(Throwable throwable) {
        view.loaded();
        if (throwable instanceof SocketTimeoutException) {
            view.toast("网络连接超时");
        } else if (throwable instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) throwable;
            // Only a response error shows its own errorMsg; every other RetrofitException falls
            // back to the generic connect-error text.
            if (exception.localError == ApiLocalError.TYPE_RESPONSE_ERROR) {
                view.toast(exception.errorMsg);
            } else {
                view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
            }
        } else {
            view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
        }
        // Concatenating "" turns a null message into the string "null" instead of passing null.
        Log.e(TAG, throwable.getMessage() + "");
    }
}

/*
 * Base for paged-list presenters. Its onFailed ends loading, picks one toast, uploads client-side
 * failures through BusErrorHandler with the application context, and logs the message.
 */
package com.lanvonia.xmstmemployee.base.presenter;

import android.util.Log;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.luqiaomodule.page.BasePageListPresenter;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.base.api.BusErrorHandler;
import com.lanvonia.xmstmemployee.base.application.BusApplication;

/**
 * description:    增加异常处理
 */

public abstract class BusPageListPresenter<E, R extends IBasePageListRepository<E>, V extends IBasePageListContrast.View> extends BasePageListPresenter<E, R, V> {
    /**
     * Error handling differs from BusBasePresenter: for a RetrofitException with a message this
     * shows getMessage() rather than errorMsg; one without a message shows errorMsg for a server
     * response error and the connect-error text for the others.
     */
    public BusPageListPresenter(V view) {
        super(view);
    }

    @Override
    public void onFailed(Throwable throwable) {
        view.loaded();
        // The type check is computed once and reused by both branches below.
        boolean throwableExist = throwable instanceof RetrofitException;
        // A RetrofitException that has a message skips everything else: no errorMsg lookup and no
        // error upload.
        if(throwableExist && throwable.getMessage() != null) {
            view.toast(throwable.getMessage());
        } else {
            // For example, a plain NullPointerException goes to the final else: it is uploaded and
            // the user sees the connect-error text.
            if (throwableExist) {
                RetrofitException exception = (RetrofitException) throwable;
                if (exception.localError == ApiLocalError.TYPE_RESPONSE_ERROR) {
                    // Server response errors are only logged and toasted, never uploaded.
                    Log.e(TAG, "服务端异常");
                    view.toast(exception.errorMsg);
                } else {
                    //客户端异常->上报错误堆栈
                    BusErrorHandler.uploadErrorStackMessage(BusApplication.getContext(),throwable);
                    view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
                }
            } else {
                //客户端异常->上报错误堆栈
                BusErrorHandler.uploadErrorStackMessage(BusApplication.getContext(),throwable);
                view.toast(ApiLocalError.TYPE_CONNECT_ERROR.errorMsg);
            }

        }
        // This runs on every path, and a null message is logged as "onFailed: null".
        Log.e(TAG, "onFailed: " + throwable.getMessage());
    }
}

/*
 * Base presenter that holds the bound view, collects RxJava subscriptions in one
 * CompositeDisposable and supplies ready-made callbacks for subscribe. The onFailed consumer first
 * ends the view's loading state, then maps socket timeouts, refused connections and timeouts to
 * one connect-timeout RetrofitException before handing it to the subclass's onFailed. onDestroy
 * disposes every subscription and drops the view, and the callbacks here check the view for null
 * before using it.
 */
package com.zalroria.luqiaomodule.mvp;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.RetrofitException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * MVP中的presenter基类，提供一些基础的变量和方法
 */
public abstract class BasePresenter <V extends IBaseView> implements IBasePresenter{

    protected String TAG = getClass().getSimpleName();
    protected V view;
    /**
     * Created once per presenter; once disposed, RxJava disposes any Disposable added to it
     * afterwards straight away.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 请求失败的处理
     */
    protected final Consumer<Throwable> onFailed = (Throwable throwable) -> {
        // Ends the loading state first, whatever the error type.
        if (view != null)
            view.loaded();
        // All three network-level failures become one TYPE_CONNECT_TIMEOUT error with code 10003,
        // so subclasses see a single case.
        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable
                instanceof TimeoutException){
            onFailed(new RetrofitException(ApiLocalError.TYPE_CONNECT_TIMEOUT, 10003,
                    ApiLocalError.TYPE_CONNECT_TIMEOUT.errorMsg));
        }else{
            onFailed(throwable);
        }
    };

    /**
     * 请求完成之后对view进行的操作
     */
    protected final Action onCompleted = () -> onCompleted();

    /**
     * Passed as the onSubscribe argument so each subscription is tracked and later cut off by
     * disposeAll.
     */
    protected Consumer<Disposable> disposable= (compositeDisposable::add);

    /**
     * constructor, used to add view in mvp
     *
     * @param view presenter所绑定的view
     */
    public BasePresenter(V view) {
        this.view = view;
    }

    //请求完成之后对view进行的操作
    protected void onCompleted() {
       if (view  != null) {
            view.loaded();
       }
    }

    /**
     * 请求失败之后的处理
     *
     * @param throwable 返回错误信息
     */
    protected abstract void onFailed(Throwable throwable);
    /**
     * Same effect as the disposable consumer, for subscriptions made outside subscribe's
     * onSubscribe slot.
     */
    @Override
    public void addDisposable(Disposable disposable){
        if (compositeDisposable!=null)
            compositeDisposable.add(disposable);
    }

    /**
     * dispose rather than clear: the composite cannot be reused, so subscriptions added afterwards
     * are disposed at once.
     */
    @Override
    public void disposeAll() {
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    /**
     * Disposes before dropping the view, so callbacks that check view for null do nothing
     * afterwards.
     */
    @Override
    public void onDestroy() {
        disposeAll();
        view = null;
    }

}

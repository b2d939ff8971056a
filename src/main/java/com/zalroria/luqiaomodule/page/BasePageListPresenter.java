/*
 * Presenter base for paged lists. The constructor takes the repository from the subclass, and each
 * list call subscribes to the repository's first-page or next-page Observable, with results
 * delivered on the Android main thread. A page ends loading and goes to view.showData. A failure
 * is mapped as in BasePresenter, passed to the subclass's onFailed, and then the view shows its
 * empty state. Each subscription joins the shared CompositeDisposable through the inherited
 * disposable consumer.
 */
package com.zalroria.luqiaomodule.page;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public abstract class BasePageListPresenter <E, R extends IBasePageListRepository<E>, V extends IBasePageListContrast.View>
        extends BasePresenter<V> implements IBasePageListContrast.Presenter{
    /**
     * Set once in the constructor and nulled in onDestroy, so list calls must come before
     * onDestroy.
     */
    protected R repository;

    /**
     * Calls the view without a null check; this holds because disposeAll in onDestroy stops
     * delivery before the view is dropped.
     */
    protected Consumer<PageData<E>> onListSucceed = (PageData<E> response) -> {
        view.loaded();
        view.showData(response);
    };
    /**
     * Delegates to the public method so subclasses can override failure handling.
     */
    protected Consumer<Throwable> onListFailed = (Throwable throwable) -> {
        onListFailed(throwable);
    };

    /**
     * Called from the constructor before subclass fields are initialised, so implementations must
     * not depend on them.
     */
    protected abstract R getRepository();

    public void onListFailed(Throwable throwable) {
        // e.g. a ConnectException becomes a TYPE_CONNECT_TIMEOUT RetrofitException with code 10003
        // before reaching onFailed.
        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof TimeoutException) {
            onFailed(new RetrofitException(ApiLocalError.TYPE_CONNECT_TIMEOUT, 10003, ApiLocalError.TYPE_CONNECT_TIMEOUT.errorMsg));
        } else {
            onFailed(throwable);
        }
        // Runs after onFailed for every error type, so a failed load ends in the empty state.
        view.noMessage();
    }

    /**
     * constructor, used to add view in mvp
     *
     * @param view presenter所绑定的view
     */
    public BasePageListPresenter(V view) {
        super(view);
        // Fetched after super, so the view is already bound when getRepository runs.
        repository = getRepository();
    }

    @Override
    public void listFirstPage(Map<String,Object> paramMap) {
        // observeOn moves delivery to the main thread because the handlers touch views; the
        // arguments are onNext, onError, onComplete and onSubscribe in that order.
        repository.listFirstPage(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onListSucceed,onListFailed,onCompleted,disposable);
    }

    @Override
    public void listNextPage(Map<String,Object> paramMap) {
        // Same wiring as listFirstPage; which page comes next is up to the repository.
        repository.listNextPage(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onListSucceed,onListFailed,onCompleted,disposable);
    }

    @Override
    public void onDestroy() {
        // super disposes the subscriptions and drops the view first, then the repository is
        // released.
        super.onDestroy();
        repository = null;
    }
}

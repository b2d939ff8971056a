/*
 * Lifecycle contract for presenters: track subscriptions, dispose them all, and tear down on
 * destroy.
 */
package com.zalroria.luqiaomodule.mvp;

import io.reactivex.disposables.Disposable;

public interface IBasePresenter{

    void addDisposable(Disposable disposable);

    void disposeAll();

    void onDestroy();
}

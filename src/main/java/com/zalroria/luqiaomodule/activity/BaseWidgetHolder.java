/*
 * Holds the views, presenter and cleanup work shared by an activity and its fragments. Views are
 * bound with ButterKnife from one of three roots: the activity window, a given view, or a
 * fragment's main view. Subclasses register RxJava disposables through addDisposable and may
 * assign presenter. onDestroy disposes those disposables, unregisters the holder from EventBus if
 * it is registered, destroys the presenter and drops the activity. After that, showLoading and
 * hideLoading do nothing, because they forward to the activity only while it is non-null.
 */
package com.zalroria.luqiaomodule.activity;

import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.fragment.BaseFragment;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 持有Activity或Fragment中相同的控件部分,Fragment与对应Activity持有相同holder,可使用对应holder进行Fragment与Activity交互
 */

public class BaseWidgetHolder<P extends IBasePresenter> implements BaseConstant {
    protected String TAG = this.getClass().getSimpleName();
    protected BaseActivity<P> mActivity;
    private List<Disposable> disposableList = new ArrayList<>();

    /**
     * Views are looked up under the window's decor view, so the activity's layout must already be
     * inflated when this constructor runs.
     */
    public BaseWidgetHolder(BaseActivity activity) {
        mActivity = activity;
        ButterKnife.bind(this, mActivity.getWindow().getDecorView());
    }

    /**
     * Binds annotated views from the given view (a pop-up's content, which is not in the window).
     */
    public BaseWidgetHolder(BaseActivity activity, android.view.View view) {
        mActivity = activity;
        ButterKnife.bind(this, view);
    }

    public BaseWidgetHolder(BaseFragment fragment) {
        // The activity is the fragment's host, which lets a fragment and its activity share one
        // holder, but binding searches only the fragment's main view.
        mActivity = (BaseActivity) fragment.getActivity();
        ButterKnife.bind(this, fragment.getMainView());
    }

    /**
     * Work runs in a fixed order: requests are cancelled first, then event delivery stops, then
     * the presenter is destroyed. The activity reference is cleared last, so the presenter's own
     * onDestroy still runs while the holder has its activity.
     */
    public void onDestroy() {
        cancelAllDisposable();
        //取消eventbus的绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        mActivity = null;
    }

    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * 显示进度典型
     *
     * @param msg 提示信息
     */
    public void showLoading(String msg) {
        //子类加载进度对话框
        if (mActivity != null && mActivity instanceof BaseActivity) {
            mActivity.showLoadingDialog(msg);
        }
    }

    /**
     * 隐藏进度对话框
     */
    public void hideLoading() {
        if (mActivity != null && mActivity instanceof BaseActivity) {
            mActivity.hideLoadingDialog();
        }
    }

    /**
     * 持有当前activity所引用的网络请求观察者,便于销毁时候取消请求，防止内存泄漏
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    /**
     * Null and already-disposed entries are skipped. The list itself is never cleared, so it keeps
     * its references after onDestroy.
     */
    private void cancelAllDisposable() {
        for (Disposable disposable : disposableList) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Assigned by subclasses or callers. onDestroy calls its onDestroy once and nulls it.
     */
    public P presenter;
}

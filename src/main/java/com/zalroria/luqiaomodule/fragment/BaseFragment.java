/*
 * Abstract base fragment that inflates its layout once, keeps that view for reuse, rebinds it with
 * ButterKnife on each onCreateView, and runs initOnlyOnce whenever a view lifecycle begins.
 * Visibility comes from the lifecycle callbacks, the hidden state, the user-visible hint and the
 * chain of parent fragments. lazyLoad runs only when the fragment goes from invisible to visible,
 * which is tracked by mIsVisible. RxJava subscriptions added through addDisposable are disposed in
 * onDestroyView, along with the presenter, the ButterKnife binding and any EventBus registration.
 * Loading dialogs and popups are handed to the host activity when it is a BaseActivity.
 */
package com.zalroria.luqiaomodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalroria.luqiaomodule.R;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements BaseConstant, DialogUtils.ZalroriaDialogInterface {
    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * 绑定View
     **/
    Unbinder bind;
    /**
     * 主View
     **/
    protected View mainView;
    /**
     * 上下文
     **/
    protected Context mContext;
    private List<Disposable> disposableList = new ArrayList<>();
    /**
     * Set after the first onCreateView and reset in onDestroyView, so initOnlyOnce runs once per
     * view lifecycle rather than once per instance; it also decides whether onPause clears
     * isCanShowing.
     */
    protected boolean isInitialSuccess = false;
    /**
     * Lifecycle gate checked first in isVisibleOnScreen. onResume sets it, onStop clears it,
     * onPause clears it once the view exists, and setUserVisibleHint copies the hint into it.
     */
    protected boolean isCanShowing = true;
    /**
     * Assigned by subclasses; destroyed and released in onDestroyView.
     */
    protected P presenter;

    private void cancelAllRequest() {
    }

    /**
     * 指定View的布局
     **/
    protected abstract int setContentResource();
    /**
     * Called from onVisible only on an invisible-to-visible transition, so repeated resumes while
     * shown do not reload.
     */
    protected abstract void lazyLoad();


    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        int layoutId = setContentResource();
        // mainView survives onDestroyView, so a recreated view reuses the earlier inflation and
        // the layout id is ignored on later calls.
        if (mainView == null) {
            mainView = inflater.inflate(layoutId, container, false);
        }
        // Binding happens before initViews so that injected view fields are set when subclasses
        // use them.
        bind = ButterKnife.bind(this, mainView);
        initViews();
        if (!isInitialSuccess) {
            initOnlyOnce();
        }
        isInitialSuccess = true;
        return mainView;
    }

    /**
     * 初始化view
     **/
    protected abstract void initViews();

    /**通用加载Dialog*/
    public void showLoadingDialog(String string) {
        // Does nothing when the host activity is not a BaseActivity.
        if (getActivity() instanceof com.zalroria.luqiaomodule.activity.BaseActivity){
            ((com.zalroria.luqiaomodule.activity.BaseActivity) getActivity()).showLoadingDialog(string);

        }
    }
    public void hideLoadingDialog() {
        if (getActivity() instanceof com.zalroria.luqiaomodule.activity.BaseActivity){
            ((com.zalroria.luqiaomodule.activity.BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs after the launch so the slide animation replaces the default transition;
        // getActivity() must be non-null here.
        getActivity().overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    /**
     * 初始化Fragment, 只在首次创建View时执行
     **/
    protected abstract void initOnlyOnce();

    /**获取主View*/
    public View getMainView() {
        return mainView;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cancelled before the view is torn down, so their callbacks stop
        // reaching views that are being unbound.
        cancelAllDisposable();
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        isInitialSuccess = false;
        cancelAllRequest();
        // bind is assigned in onCreateView, so this relies on a view having been created.
        bind.unbind();
        // Subclasses may register with EventBus; the registration is dropped together with the
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first view exists the flag is left alone, so an early pause does not block
        // the first show.
        if (isInitialSuccess) {
            isCanShowing = false;
        }
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always re-enables the gate and then reports the actual state, for example
        // invisible while a parent fragment is hidden.
        isCanShowing = true;
        if (isVisibleOnScreen()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden argument is not used; isVisible() already reflects the new hidden state.
        onVisibleChanged(isVisibleOnScreen());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager adapter passes the page hint here; false hides the page even while the
        // fragment is resumed.
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
    }

    protected void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            // onVisible is skipped when already visible, so lazyLoad is not repeated, while
            // onInvisible is always forwarded.
            if (!mIsVisible) {
                onVisible();
            }
        } else {
            onInvisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isCanShowing = false;
    }

    public boolean isVisibleOnScreen() {
        // All three must hold: for example, after onStop isCanShowing is false and the result is
        // false even if the view is still attached.
        if (!isCanShowing || !getUserVisibleHint() || !isVisible()) {
            return false;
        }
        if (getParentFragment() == null) {
            return true;
        }
        // A BaseNewFragment or BaseFragment parent is checked up its own chain. Any other parent is
        // checked only through isVisible().
        if (getParentFragment() instanceof BaseNewFragment) {
            return ((BaseNewFragment) getParentFragment()).isVisibleOnScreen();
        }
        if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).isVisibleOnScreen();
        }
        return getParentFragment().isVisible();
    }

    /**
     * The last visibility reported through onVisible and onInvisible, used to fire lazyLoad only
     * on an edge.
     */
    public boolean mIsVisible;

    public void onVisible() {
        // Example: shown after being hidden, mIsVisible is false so lazyLoad runs; a second
        // onResume while still shown finds it true and skips the load.
        if (!mIsVisible) {
            lazyLoad();
        }
        mIsVisible = true;
    }

    /**
     * An override that skips super leaves mIsVisible true, which suppresses every later lazyLoad.
     */
    protected void onInvisible() {
        mIsVisible = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved at attach time so that it is available before onCreateView.
        mContext = context;
    }

    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    private void cancelAllDisposable() {
        for (Disposable disposable : disposableList) {
            // Null entries and subscriptions that are already disposed are skipped.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Clearing the list lets a recreated view collect a fresh set of subscriptions.
        disposableList.clear();
    }

    @Override
    public boolean dismissAllWindow() {
        // The dialog interface methods below delegate to a BaseActivity host; without one they
        // report false or do nothing.
        if (getActivity() instanceof com.zalroria.luqiaomodule.activity.BaseActivity) {
            return ((com.zalroria.luqiaomodule.activity.BaseActivity) getActivity()).dismissAllWindow();
        }
        return false;
    }

    @Override
    public void addPopupWindow(Object popupWindow) {
        if (getActivity() instanceof com.zalroria.luqiaomodule.activity.BaseActivity) {
            ((com.zalroria.luqiaomodule.activity.BaseActivity) getActivity()).addPopupWindow(popupWindow);
        }
    }

    @Override
    public boolean dismissDialog(Object popupWindow) {
        if (getActivity() instanceof com.zalroria.luqiaomodule.activity.BaseActivity) {
            return ((com.zalroria.luqiaomodule.activity.BaseActivity) getActivity()).dismissDialog(popupWindow);
        }
        return false;
    }

    @Override
    public Activity activity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}

/*
 * Abstract base fragment with the same view inflation, one-time initialization, disposal and
 * dialog delegation as BaseFragment, but with a simpler visibility model. It keeps no visibility
 * edge state, so onVisible, and therefore lazyLoad, runs every time a callback finds the fragment
 * visible. onResume and onHiddenChanged take isCanShowing from the fragment's own visibility, and
 * onInvisible is an empty hook for subclasses. When walking up parent fragments, only
 * BaseNewFragment parents are followed up their own chain.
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
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNewFragment<P extends IBasePresenter> extends Fragment implements
        BaseConstant, DialogUtils.ZalroriaDialogInterface {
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
    /**
     * Filled through addDisposable and disposed in onDestroyView.
     */
    private List<Disposable> disposableList = new ArrayList<>();
    /**
     * True after the first onCreateView and reset in onDestroyView, so initOnlyOnce runs again
     * when the view is recreated.
     */
    protected boolean isInitialSuccess = false;
    /**
     * Checked first in isVisibleOnScreen; set from isVisible(), the hidden flag and the user hint,
     * and cleared by onStop and, after init, by onPause.
     */
    protected boolean isCanShowing = true;
    protected P presenter;

    public BaseNewFragment() {
    }

    private void cancelAllRequest() {
    }

    /**
     * 指定View的布局
     **/
    protected abstract int setContentResource();

    /**
     * Called on every visible report, so subclasses must tolerate repeated calls, for example on
     * each onResume while shown.
     */
    protected abstract void lazyLoad();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        int layoutId = setContentResource();
        // The view inflated first is reused after onDestroyView, so later calls ignore the layout
        // id.
        if (mainView == null) {
            mainView = inflater.inflate(layoutId, container, false);
        }
        // Bound before initViews so subclasses see injected views.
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


    /**
     * 通用加载Dialog
     */
    public void showLoadingDialog(String string) {
        // Does nothing unless the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(string);

        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The slide animation follows the launch, which requires an attached activity.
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

    /**
     * 获取主View
     */
    public View getMainView() {
        return mainView;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions stop before the view and the presenter are torn down.
        cancelAllDisposable();
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        isInitialSuccess = false;
        cancelAllRequest();
        // Assumes onCreateView ran and assigned bind.
        bind.unbind();
        // Drops any EventBus registration a subclass made for this fragment.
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
        // Before the view exists, pausing leaves the gate open.
        if (isInitialSuccess) {
            isCanShowing = false;
        }
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike BaseFragment, the gate follows isVisible(), so a fragment that is resumed while
        // hidden stays invisible.
        isCanShowing = isVisible();
        if (isVisibleOnScreen()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden fragment closes the gate and a shown one reopens it before visibility is
        // re-evaluated.
        isCanShowing = !hidden;
        onVisibleChanged(isVisibleOnScreen());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The ViewPager page hint is copied into the gate.
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
    }

    protected void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            // There is no guard, so each visible report triggers lazyLoad again.
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isCanShowing = false;
    }

    /**
     * Empty hook for subclasses; no base state depends on it.
     */
    protected void onInvisible() {
    }

    public boolean isVisibleOnScreen() {
        // Fails fast if the gate, the user hint or the fragment's own visibility is false.
        if (!isCanShowing || !getUserVisibleHint() || !isVisible()) {
            return false;
        }
        if (getParentFragment() == null) {
            return true;
        }
        // Only BaseNewFragment parents are checked up their chain; any other parent is checked
        // through isVisible() alone.
        if (getParentFragment() instanceof BaseNewFragment) {
            return ((BaseNewFragment) getParentFragment()).isVisibleOnScreen();
        }
        return getParentFragment().isVisible();
    }

    protected void onVisible() {
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    private void cancelAllDisposable() {
        for (Disposable disposable : disposableList) {
            // Null entries and subscriptions that are already disposed are skipped; the entries
            // stay in the list.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public boolean dismissAllWindow() {
        // Delegates to a BaseActivity host; otherwise returns false.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).dismissAllWindow();
        }
        return false;
    }

    @Override
    public void addPopupWindow(Object popupWindow) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addPopupWindow(popupWindow);
        }
    }

    @Override
    public boolean dismissDialog(Object popupWindow) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).dismissDialog(popupWindow);
        }
        return false;
    }

    @Override
    public Activity activity() {
        // Null while the fragment is detached.
        return getActivity();
    }

}

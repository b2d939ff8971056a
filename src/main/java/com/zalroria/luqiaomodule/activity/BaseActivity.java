package com.zalroria.luqiaomodule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. onCreate runs setContentResource (which calls setContentView), binds the
 * annotated views, then initViews and initData. Dialogs and popup windows registered through
 * addPopupWindow are tracked so they can be dismissed together; requests added through
 * addDisposable are cancelled in onDestroy.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity
        implements BaseConstant, DialogUtils.ZalroriaDialogInterface {
    protected String TAG = this.getClass().getSimpleName();
    protected P presenter;
    protected SystemBarTintManager tintManager;
    /**
     * Dialogs, popup windows and dialog fragments currently tracked for this screen.
     */
    protected List<Object> popupWindowList = new ArrayList<>();
    private List<Disposable> disposableList = new ArrayList<>();
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    /**
     * 设置布局, 子类在此调用setContentView
     */
    protected abstract void setContentResource();

    /**
     * 初始化View, 视图已绑定
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentResource();
        unbinder = ButterKnife.bind(this);
        tintManager = new SystemBarTintManager(this);
        initViews();
        initData();
    }

    /**
     * 通用加载Dialog, cancelable
     */
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    public void showLoadingDialog(String msg, boolean isCancel) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(isCancel);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 持有当前activity的网络请求, 销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    private void cancelAllDisposable() {
        for (Disposable disposable : disposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposableList.clear();
    }

    @Override
    public void addPopupWindow(Object dialog) {
        if (dialog != null && !popupWindowList.contains(dialog)) {
            popupWindowList.add(dialog);
        }
    }

    /**
     * Stops tracking the window and dismisses it if it is showing. Safe to call from the window's
     * own dismiss listener.
     *
     * @return true if the window was showing and has been dismissed
     */
    @Override
    public boolean dismissDialog(Object dialog) {
        popupWindowList.remove(dialog);
        return dismiss(dialog);
    }

    /**
     * Dismisses every tracked window that is showing and stops tracking them all.
     *
     * @return true if at least one window was dismissed
     */
    @Override
    public boolean dismissAllWindow() {
        List<Object> windows = new ArrayList<>(popupWindowList);
        popupWindowList.clear();
        boolean dismissed = false;
        for (Object window : windows) {
            dismissed |= dismiss(window);
        }
        return dismissed;
    }

    private boolean dismiss(Object window) {
        if (window instanceof Dialog) {
            Dialog dialog = (Dialog) window;
            if (dialog.isShowing()) {
                dialog.dismiss();
                return true;
            }
        } else if (window instanceof PopupWindow) {
            PopupWindow popupWindow = (PopupWindow) window;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            }
        } else if (window instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) window;
            if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
                return true;
            }
        }
        return false;
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        dismissAllWindow();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        cancelAllDisposable();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}

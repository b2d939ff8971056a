/*
 * Base activity for the app's MVP screens that adds a login check, a single tracked loading
 * dialog, a privacy dialog, system-bar styling and an EventBus subscription. initViews applies the
 * shared activity settings and registers the activity once with the default EventBus, after which
 * onMsgBase receives EventBusMessage posts. loading and loaded map presenter progress to
 * showLoadingDialog and hideLoadingDialog, which share the loadingDialog field. onDestroy releases
 * the toolbar when a subclass has created one.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.core.main.view.PrivacyDialogCallBack;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.lanvonia.xmstmemployee.utils.BusCommonSettingUtils;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BusBaseActivity<P extends IBasePresenter> extends BaseActivity<P> implements IBaseView, IntentParam,BusinessProperty {

    /**
     * Set by subclasses that build a toolbar; onDestroy releases it only when it is non-null.
     */
    protected BusBaseToolbar mToolbar;
    /**
     * The most recently shown loading dialog. Each show replaces it, and stopLoading leaves the
     * reference in place, so it is null only before the first show.
     */
    BusLoadingDialogFragment loadingDialog;

    @Override
    protected void initViews() {
        BusCommonSettingUtils.initActivitySetting(this);
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * When no user is logged in, this opens the login screen sliding in from the bottom and
     * returns false, so callers should stop their action on false.
     */
    protected  boolean isLogined() {
        if (!UserInfo.getInstance().isLogIn()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_center);
            return false;
        }
        return true;
    }


    @Override
    public void toast(String errorMsg) {
        ToastUtils.showText(this, errorMsg);
    }

    @Override
    public void loading() {
        // Shows the cancelable variant with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mToolbar != null) {
            mToolbar.onDestroy();
        }

    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Stops any earlier dialog before the field is overwritten, so that dialog is not left
        // running without a reference.
        hideLoadingDialog();
        loadingDialog = BusLoadingDialogFragment.newInstance(msg, isCancel);
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

    @Override
    public void hideLoadingDialog() {
        // The reference is kept after stopping, so repeated calls call stopLoading on the same
        // dialog again.
        if (loadingDialog != null) {
            loadingDialog.stopLoading();
        }
    }

    /**
     * 获取是否需要弹出用户协议
     */
    public boolean isNeedShowProtocol() {
        PreferencesUtils.getInt(getApplicationContext(), "localPrivacyProtocol", -1);
        PreferencesUtils.getInt(getApplicationContext(), "allowPrivacyProtocol", -1);
        return false;
    }

    public void showProtocolDialog(final PrivacyDialogCallBack callBack) {
        BusDialogUtils.createPrivacyDialog(this, getString(R.string.str_privacy_policy), new DialogUtils.ButtonClickListener() {
            @Override
            public void onClick(Object object) {
                // The listener passes the clicked button's id boxed as an Object. Ids other than
                // the two buttons fall through the switch and do nothing.
                int clickResId = (int) object;
                switch (clickResId) {
                    case R.id.btn_cancel:
                        callBack.cancel();
                        break;
                    case R.id.btn_dialog_submit:
                        callBack.submit();
                        break;
                }
            }
        });
    }

    public void setFullscreen(boolean isShowStatusBar, boolean isShowNavigationBar) {
        // The layout flags always let content extend under both bars, and immersive sticky lets
        // swiped-in bars hide again. The hide flags are added only for bars the caller turns off,
        // so setFullscreen(false, true) hides the status bar and keeps the navigation bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!isShowStatusBar) {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (!isShowNavigationBar) {
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        // Transparent bars let the content drawn beneath them show through.
        setNavigationStatusColor(Color.TRANSPARENT);//设置状态栏颜色
    }

    public void setNavigationStatusColor(int color) {
        // Bar colors can only be set from API 21; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The color calls below only take effect when the window draws the system bar
            // backgrounds and the translucent status flag is cleared.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setNavigationBarColor(color);//设置导航栏的颜色
            getWindow().setStatusBarColor(color);//设置状态栏的颜色
        }
    }

    @Subscribe
    public void onMsgBase(EventBusMessage bus) {
        // type 8: re-check the login state
        if (bus.type == 8){
            // The returned result is unused; only the redirect to the login screen matters here.
            isLogined();
        }
    }
}

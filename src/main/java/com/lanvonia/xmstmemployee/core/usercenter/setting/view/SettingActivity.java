/*
 * Runs the settings screen. It shows or hides the account-only controls by login state, shows a
 * red-dot marker when the repository reports a newer version, and routes taps to password reset,
 * about-us, version update, account cancellation and the protocol pages. It stays registered on
 * the default EventBus from initViews until onDestroy, so login-state messages of types 8 and 9
 * update the controls while it is open. Logout goes through a confirm dialog to SettingPresenter,
 * whose success path both broadcasts type 8 and closes this screen.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.luqiaomodule.util.download.UpdateService;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.view.LogoutProtocolActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces.ISettingContrast;
import com.lanvonia.xmstmemployee.core.usercenter.setting.presenter.SettingPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.view.ResetPasswordActivity;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BusBaseActivity<ISettingContrast.Presenter> implements ISettingContrast.View {

    @BindView(R.id.dot_new_update)
    TextView dotNewUpdate;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_logout_account)
    TextView tvLogoutAccount;
    @BindView(R.id.layout_version_update)
    RelativeLayout layoutVersionUpdate;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("设置");

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        presenter = new SettingPresenter(this);

        // The three account controls are shown or hidden together; the event handler below keeps
        // the same grouping.
        if (!UserInfo.getInstance().isLogIn()) {
            btnLogout.setVisibility(View.GONE);
            tvChangePassword.setVisibility(View.GONE);
            tvLogoutAccount.setVisibility(View.GONE);
        } else {
            btnLogout.setVisibility(View.VISIBLE);
            tvChangePassword.setVisibility(View.VISIBLE);
            tvLogoutAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initData() {
        // On open only the red dot is updated; the update dialog comes later from the version row
        // tap, which calls getNewVersion.
        presenter.hasNewVersion();
    }

    @OnClick({R.id.btn_logout, R.id.tv_logout_account, R.id.tv_change_password, R.id.tv_about_us, R.id.layout_version_update, R.id.tv_feedback, R.id.tv_test, R.id.tv_private_protocol, R.id.tv_user_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                if (isLogined()) {
                    showLogoutDialog();
                }
                break;
            case R.id.tv_change_password:
                // Request code 501 is matched in onActivityResult to show the reset screen's
                // toastContent message.
                startActivityForResult(new Intent(this, ResetPasswordActivity.class), 501);
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;

            case R.id.layout_version_update:
                presenter.getNewVersion();
                break;

            // Feedback is bound but has no action; tv_test is bound too and, having no case here,
            // also does nothing.
            case R.id.tv_feedback:
                break;
            case R.id.tv_logout_account:
                // Shows a no-network toast and returns when offline; otherwise the cancellation flow starts.
                if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
                    toast(getString(R.string.txt_no_wifi));
                    return;
                }
                startActivity(new Intent(this, LogoutProtocolActivity.class));
                break;
            case R.id.tv_private_protocol:
                Intent intent = new Intent(activity(), WebViewActivity.class);
                intent.putExtra("urlType", "privateProtocol");
                startActivity(intent);
                break;
            case R.id.tv_user_protocol:
                Intent intent1 = new Intent(activity(), WebViewActivity.class);
                intent1.putExtra("urlType", "userRule");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void showNewVersion(AppVersionInfo appVersionInfo) {
        // A null result and a result with an empty version number both mean there is no newer
        // version, and the dot is hidden.
        if (appVersionInfo == null || StringUtils.isEmpty(appVersionInfo.versionsNo)) {
            dotNewUpdate.setVisibility(View.GONE);
        } else {
            dotNewUpdate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 501 and a toastContent extra produces a
        // toast; every other result is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 501:
                    if (data != null && data.hasExtra("toastContent")) {
                        toast(data.getStringExtra("toastContent"));
                    }
                    break;
            }
        }
    }

    @Override
    public void showUpdateDialog(AppVersionInfo appVersionInfo) {
        // Uses the same no-new-version test as showNewVersion, so the dot and this dialog agree
        // for any one result.
        if (appVersionInfo == null || StringUtils.isEmpty(appVersionInfo.versionsNo)) {
            toast("已是最新版本！");
        } else {
            BusDialogUtils.createUpdateDialog(this, appVersionInfo, confirmed -> {
                //是否有服务正在执行
                if (!SystemUtils.isServiceWork(this, UpdateService.class.getName())) {
                    String url = appVersionInfo.downUrl;
                    // The suffix check is case-sensitive: a URL ending in .apk is downloaded
                    // in-app by UpdateService, while one ending in .APK or a page address opens in
                    // the external browser.
                    if (url.endsWith(".apk")) {
                        Intent service = new Intent(this, UpdateService.class);
                        service.setAction(BaseConstant.ACTION_START_DOWNLOAD);
                        service.putExtra(UpdateService.EXTRA_URL, url);
                        startService(service);
                    } else {
                        SystemUtils.openUrlInExternalBrowser(this, url);
                    }
                }
            });
        }
    }

    private void showLogoutDialog() {
        // The nickname is the format argument of the confirmation text, and confirming is the only
        // path from this screen to presenter.logOut.
        BusDialogUtils.createConfirmDialog(this, getString(R.string.notice_logout_confirm, UserInfo.getInstance().nickName),
                confirmed -> presenter.logOut());
    }

    @Override
    public void loading() {
        showLoadingDialog("正在连接服务器");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Override
    public void logoutSucceed() {
        toast("退出登录成功");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        // Type 9 shows and type 8 hides the three account-only controls, matching the login-state
        // branches in initViews; other types are ignored.
        switch (msg.type) {
            case 9:
                UserInfo.getInstance();
                btnLogout.setVisibility(View.VISIBLE);
                tvChangePassword.setVisibility(View.VISIBLE);
                tvLogoutAccount.setVisibility(View.VISIBLE);
                break;
            case 8:
                ToastUtils.showText(this,"账号已退出");
                btnLogout.setVisibility(View.GONE);
                tvChangePassword.setVisibility(View.GONE);
                tvLogoutAccount.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the guarded register in initViews, so messages stop
        // reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}

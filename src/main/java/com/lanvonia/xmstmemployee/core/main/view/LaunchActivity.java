/*
 * Splash screen that creates its presenter, lets the layout use the notch area and starts a
 * one-second countdown shown on a tappable label. When the countdown finishes, or the label is
 * tapped, it opens MainActivity and closes itself. It also handles the presenter's callbacks. A
 * failed signature check shows a warning, offers the download link and exits the process; a passed
 * check restarts the countdown. The privacy-version result decides from stored preferences whether
 * to show the protocol dialog, and agreeing copies the local protocol version into the accepted
 * one.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.location.utils.LocationInstance;
import com.lanvonia.xmstmemployee.core.main.interfaces.ILaunchContrast;
import com.lanvonia.xmstmemployee.core.main.presenter.LaunchPresenter;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//启动页面
public class LaunchActivity extends BusBaseActivity<ILaunchContrast.Presenter> implements ILaunchContrast.View,BusinessProperty {

    /**
     * Shows the remaining seconds and skips the wait when tapped.
     */
    @BindView(R.id.timer)
    TextView timer;

    CountDownTimer mCountDownTimer;
    private MbsDialogUtils cancelDialog;
    /**
     * Set to false when the signature check fails and back to true when it passes.
     */
    private boolean checkMD5Pass = true;


    @Override
    protected void initViews() {
        presenter = new LaunchPresenter(this);
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        initCodeTimer();
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_launch);
    }

    @Override
    protected void initData() {

    }

    private void initCodeTimer() {
        // Runs for 1000 ms and ticks every 500 ms; integer division truncates, so 1000 ms shows 1
        // and 999 ms shows 0.
        mCountDownTimer = new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(getString(R.string.launch_remain,millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                skipLaunchActivity();
            }
        };
        mCountDownTimer.start();
    }

    @OnClick(R.id.timer)
    public void onClick(){
        // Cancelling first stops onFinish from starting MainActivity a second time.
        mCountDownTimer.cancel();
        skipLaunchActivity();
    }

    private void skipLaunchActivity() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Removes the splash from the back stack so Back from MainActivity does not return here.
        finish();
    }

    /**
     * Android签名验证
     * 1、提取Apk文件的sha1及签名md5
     * 2、连同渠道名提交校验
     */
    private void checkApkMD5() {
        //获取Apk签名文件
        String sourceDir = this.getPackageCodePath();
        // The APK file's SHA-1 and the signing key's MD5 are joined into one string and sent with
        // the channel name; if the package path is not a regular file, nothing is submitted.
        String keyMd5 = SigningUtils.getKeyMD5Str(this);
        File apkFile = new File(sourceDir);
        //文件SHA1
        if (apkFile.isFile() && apkFile.exists()) {
            String sha1 = SystemUtils.getFileSha1(apkFile);
            String channelName = SystemUtils.getChannelName(this);
            //提交Presenter比对
            presenter.checkSHA1(sha1 + keyMd5, channelName);
        }
    }

    @Override
    public void checkSHA1Failed(final String downLoadUrl) {
        // Closes any open windows before the blocking warning is shown.
        dismissAllWindow();
        checkMD5Pass = false;
        String content = "监测到您的文件被篡改，请从应用商店重新下载。";

        // On confirm, opens the download URL in a viewer when one is given, then finishes and ends
        // the process either way.
        BusDialogUtils.createWarningDialog(this, content, o -> {
            if (!StringUtils.isEmpty(downLoadUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downLoadUrl));
                startActivity(intent);
            }
            finish();
            System.exit(0);
        });

    }

    @Override
    public void checkSHA1Pass() {
        checkMD5Pass = true;
        // Restarts the countdown that leads to MainActivity.
        initCodeTimer();
    }

    @Override
    public boolean isNeedShowProtocol() {
        // Defaults of 0 and -1 make the dialog show on a first run; after allowProtocolOperate the
        // two values are equal, and it shows again only once the local version is raised above the
        // accepted one.
        int localProtocol = PreferencesUtils.getInt(getApplicationContext(), "localPrivacyProtocol", 0);
        int request = PreferencesUtils.getInt(getApplicationContext(), "allowPrivacyProtocol", -1);
        return localProtocol > request;
    }

    @Override
    public void showPrivateVersion(int privateVersion) {
        // The decision rests only on the stored preferences, not on the version argument.
        if (isNeedShowProtocol()) {
            showProtocolDialog();
        } else {
            permissionNext();
        }
    }

    private void showProtocolDialog() {
        BusDialogUtils.createPrivacyDialog(this, getString(R.string.str_privacy_policy), new DialogUtils.ButtonClickListener() {
            @Override
            public void onClick(Object object) {
                // The listener receives the clicked button's view ID.
                int btnId = (int) object;
                switch (btnId) {
                    case R.id.btn_cancel:
                        // Built on the first cancel and reused on later ones.
                        if (cancelDialog == null) {
                            cancelDialog = MbsDialogUtils.getInstance(LaunchActivity.this).builder()
                                    .setContentText(getString(R.string.dialog_protocol_cancel))
                                    .setBtnCancelText("退出")
                                    .setBtnSubmitText("同意")
                                    .isCancelable(false)
                                    .onNegativeClickListener(new DialogUtils.NegativeClickListener() {
                                        @Override
                                        public void negativeClick() {
                                            finish();
                                            System.exit(0);
                                        }
                                    })
                                    .onPositiveClickListener(new DialogUtils.PositiveClickListener() {
                                        @Override
                                        public void positiveClick() {
                                            // Records acceptance after a 500 ms delay, delivered
                                            // on the main thread.
                                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(aLong -> allowProtocolOperate());
                                        }
                                    });
                        }
                        cancelDialog.show();
                        break;
                    case R.id.btn_dialog_submit:
                        // Records acceptance at once.
                        allowProtocolOperate();
                        break;
                }
            }
        });
    }

    public void allowProtocolOperate() {
        int localProtocol = PreferencesUtils.getInt(getApplicationContext(), "localPrivacyProtocol", 0);
        // Copying the local version into the accepted one makes isNeedShowProtocol return false.
        PreferencesUtils.putInt(getApplicationContext(), "allowPrivacyProtocol", localProtocol);
    }

    List<String> needsPermissions = new ArrayList<>();

     void permissionNext() {
    }

    private void initJpush() {
        //打开debug
        JPushInterface.setDebugMode(true);
        // 初始化
        JPushInterface.init(this);

        JPushInterface.setPowerSaveMode(this, true);
    }

    private void initMap() {
        LocationInstance.getInstance(this);
    }

    @Override
    public void queryPrivateVersionFailed() {
        // Same branch as showPrivateVersion, so a failed version query still applies the
        // stored-preference rule.
        if (isNeedShowProtocol()) {
            showProtocolDialog();
        } else {
            permissionNext();
        }
    }

}

/*
 * Drives the launch screen. It asks the config repository for the channel check, the start-up
 * parameters and the privacy version, and turns each result into a call on the launch view. The
 * repository comes from its singleton in the constructor and is set to null in onDestroy, so the
 * three calls need to come before onDestroy.
 */
package com.lanvonia.xmstmemployee.core.main.presenter;

import android.util.Log;

import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.main.entity.PrivateVersionVo;
import com.lanvonia.xmstmemployee.core.main.interfaces.ILaunchContrast;
import com.lanvonia.xmstmemployee.core.main.interfaces.ISysConfigRepository;
import com.lanvonia.xmstmemployee.core.main.repository.SysConfigRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LaunchPresenter extends BusBasePresenter<ILaunchContrast.View> implements ILaunchContrast.Presenter {

    ISysConfigRepository repository;

    public LaunchPresenter(ILaunchContrast.View view) {
        super(view);
        repository = SysConfigRepository.getInstance();
    }

    @Override
    public void checkSHA1(String baseApkMD5, String channel) {
        repository.queryChannelInfo(channel, baseApkMD5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkResponse -> {
                    // Only an explicit false blocks the launch and hands over downloadUrl; true
                    // passes.
                    if (checkResponse.authFlag.equals(false)) {
                        view.checkSHA1Failed(checkResponse.downloadUrl);
                    } else {
                        view.checkSHA1Pass();
                    }
                }, throwable -> {
                    Log.e(TAG, "checkSHA1: 接口返回失败:" + throwable.getMessage());
                    // A failed request also counts as a pass, so a network error does not stop the
                    // launch.
                    view.checkSHA1Pass();
                }, onCompleted, disposable);
    }

    @Override
    public void initApp() {
        // The emitted parameters are not used here; only a failure is logged.
        repository.appInit()
                .subscribe(appInitParamVo -> {
                }, throwable -> Log.e(TAG, "initApp: 获取失败：" + throwable.getMessage()));
    }

    @Override
    public void privacyInit() {
        repository.privacyInitApi().subscribe(new Consumer<PrivateVersionVo>() {
            @Override
            public void accept(PrivateVersionVo privateVersionVos) throws Exception {
                int localPrivacyProtocol = PreferencesUtils.getInt(BusApplication.getContext(),
                        "localPrivacyProtocol", 0);

                // Keeps the higher of the stored and server versions, so the stored value never
                // decreases. With stored 2 and server 3, it stores and shows 3; with stored 2 and
                // server 1, it keeps and shows 2. With nothing stored, the start value is 0.
                if (privateVersionVos.privacyVersion > localPrivacyProtocol) {
                    localPrivacyProtocol = privateVersionVos.privacyVersion;
                }
                PreferencesUtils.putInt(BusApplication.getContext(), "localPrivacyProtocol",
                    localPrivacyProtocol);
                view.showPrivateVersion(localPrivacyProtocol);
            }
        }, throwable -> view.queryPrivateVersionFailed(), onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repository = null;
    }
}

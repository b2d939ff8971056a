/*
 * Drives the settings screen's version check and logout through the shared user-center repository
 * and reports results back to the view. Both version calls issue the same request and differ only
 * in whether an update dialog follows the result. Logout clears the local session, broadcasts
 * message type 8 on the default EventBus, then tells the view.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.presenter;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces.ISettingContrast;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenter extends BusBasePresenter<ISettingContrast.View> implements ISettingContrast.Presenter {
    IUserCenterRepository repository = UserCenterRepository.getInstance();

    public SettingPresenter(ISettingContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any presenter call after this would dereference null, so the view must not call the
        // presenter once it is destroyed.
        repository = null;
    }

    @Override
    public void hasNewVersion() {
        repository.getNewestVersion()
                .subscribe(appVersionInfo -> view.showNewVersion(appVersionInfo), onFailed, onCompleted, disposable);
    }

    @Override
    public void getNewVersion() {
        repository.getNewestVersion()
                .subscribe(appVersionInfo -> {
                    view.showNewVersion(appVersionInfo);
                    view.showUpdateDialog(appVersionInfo);
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void logOut() {
        // The completion handler also clears the local session, so the session is cleared when the
        // request completes even if no response was emitted.
        repository.logout()
                .subscribe(response -> {
                    UserInfo.getInstance().logOut();

                    EventBus.getDefault().post(new EventBusMessage(8));

                    view.logoutSucceed();
                }, onFailed, () -> UserInfo.getInstance().logOut(), disposable);
    }
}

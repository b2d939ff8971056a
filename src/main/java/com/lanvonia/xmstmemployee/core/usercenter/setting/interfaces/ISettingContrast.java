/*
 * Declares the settings screen contract: the presenter checks for a newer version or logs out, and
 * the view is called back with version info, an update dialog or logout success.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;

public interface ISettingContrast {

    interface View extends IBaseView {

        void logoutSucceed();

        void showNewVersion(AppVersionInfo appVersionInfo);

        void showUpdateDialog(AppVersionInfo appVersionInfo);
    }

    interface Presenter extends IBasePresenter {
        void getNewVersion();

        void hasNewVersion();

        void logOut();
    }
}

/*
 * Pairs the launch screen's view callbacks with its presenter: checkSHA1 ends in checkSHA1Failed
 * or checkSHA1Pass, and privacyInit ends in showPrivateVersion or queryPrivateVersionFailed.
 */
package com.lanvonia.xmstmemployee.core.main.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface ILaunchContrast {


    interface View extends IBaseView {

        void checkSHA1Failed(String downloadUrl);

        void checkSHA1Pass();

        void queryPrivateVersionFailed();

        void showPrivateVersion(int privacyVersions);
    }


    interface Presenter extends IBasePresenter {
        void checkSHA1(String md5Sign, String channel);

        void initApp();

        void privacyInit();
    }
}

/*
 * Contract for the user centre screen: the presenter refreshes the stored user and loads app share
 * content, and the view shows the merged UserInfo singleton and any share content received.
 */
package com.lanvonia.xmstmemployee.core.usercenter.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

public interface IUserCenterContrast {
    interface View extends IBaseView {
        void showUserInfo(UserInfo userInfo);
        void showAppShareContent(ShareContentVo shareContentVo);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();

        void getAppShareContent();
    }
}

/*
 * Contract for the staff profile screen: the presenter fetches staff info and logs out, and the
 * view receives a StaffInfoDTO and a logout confirmation.
 */
package com.lanvonia.xmstmemployee.core.usercenter.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;

public interface IMineContrast {
    interface View extends IBaseView {
        void showUserInfo(StaffInfoDTO userInfo);

        void logoutSucceed();
    }

    interface Presenter extends IBasePresenter {
        void getStaffInfo();

        void logOut();
    }
}

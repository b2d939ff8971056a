/*
 * Contract between the main screen and its presenter. checkUpdate may end in showUpdateDialog, and
 * queryMenuList always ends in showTab, whether it succeeds or fails. The other presenter calls in
 * MainPresenter report nothing back through this view.
 */
package com.lanvonia.xmstmemployee.core.main.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;

import java.util.Map;

public interface IMainContrast {


    interface View extends IBaseView {
        void showUpdateDialog(AppVersionInfo appVersionInfo);

        void showTab(boolean flag);
    }


    interface Presenter extends IBasePresenter {

        void checkUpdate();
        // 刷新员工信息
        void queryStaffInfo();

        void queryVenueList(Map<String, Object> venueParam);

        void queryMenuList();
        void queryStaffMenu();

        void requestAccountBalance();

        void sendPushInfo();
        void activeInvitation();
    }

}

/*
 * Contract for the overview screen. The presenter loads the staff member's info and the explain
 * statistics, and the View receives the StaffInfoDTO and ExplainViewVo each through its own
 * callback.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainViewVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;

import java.util.Map;

public interface IExplainOverviewContrast {

    public interface View extends IBaseView {

        void showUserInfo(StaffInfoDTO staffInfoDTO);
        void explainViewSuc(ExplainViewVo explainViewVo);
    }

    public interface Presenter extends IBasePresenter {

        void getStaffInfo();
        void explainView(Map<String,Object> map);

    }
}

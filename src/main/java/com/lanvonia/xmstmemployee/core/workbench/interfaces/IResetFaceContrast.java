/*
 * Defines the face reset contract. The presenter looks up a person whose face record is invalid
 * and submits a replacement, and the view shows the visitor, an empty state or an error.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import java.util.HashMap;

public interface IResetFaceContrast {


    interface Presenter extends IBasePresenter {
        //查询无效人脸人员信息
        void queryPhotoEmployee(HashMap<String, Object> params);

        //更改人员人脸
        void updatePhotoEmployee(HashMap<String, Object> params);
    }

    interface View extends IBaseView {
        /**
         * Called before showEmpty or showVisitorInfo each time a lookup succeeds.
         */
        void resetUserInfo();

        void showVisitorInfo(VisitorInfoVo info);

        void showEmpty();

        void showErrorDialog(String errorMsg);

        void authSuccess();
    }

}

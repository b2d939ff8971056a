/*
 * Contract for editing a profile: the presenter loads user info, updates it from a parameter map
 * and uploads a local image. The view shows the DTO, receives the upload result and can finish.
 */
package com.lanvonia.xmstmemployee.core.usercenter.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import java.util.HashMap;

public interface IUserInfoContrast {
    interface View extends IBaseView {
        void showUserInfo(UserInfoDTO userInfoDTO);

        void uploadSucceed(UploadFileVo uploadImageVo);

        void finish();
    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();

        void updateInfo(HashMap<String, Object> param);

        /**
         * UserInfoPresenter answers an empty path with uploadSucceed(null).
         */
        void uploadImage(String localImgPath);
    }
}

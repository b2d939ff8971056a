/*
 * Declares the user-center operations. Every method returns an RxJava Observable for the caller to
 * subscribe to, except getUserName, which returns a String directly.
 */
package com.lanvonia.xmstmemployee.core.usercenter.repository;

import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IUserCenterRepository {

    Observable<UserInfoDTO> getUserInfo();

    Observable<Object> logout();

    Observable<AboutUs> getAboutUsInfo();

    Observable<AppVersionInfo> getNewestVersion();

    /**
     * The implementation shown hands body straight to its update Api.
     */
    Observable<Object> updateUserInfo(final HashMap<String,Object> body);

    String getUserName();

    Observable<Object> activeInvitation();

    Observable<ShareContentVo> getAppShareContent();

    Observable<StaffInfoDTO> queryStaffInfo();
}

/*
 * Declares the login-side calls, each returning an RxJava Observable. The three login-style
 * methods emit a UserInfoDTO, while getCode and resetPassword emit untyped results.
 */
package com.lanvonia.xmstmemployee.core.usercenter.repository;

import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

public interface IUserLoginRepository {

    Observable<UserInfoDTO> login(String phoneNumber, String verifyCode);

    Observable<UserInfoDTO> loginWithPwd(String phoneNumber, String password);

    Observable<Object> getCode(String phone);

    Observable<Object> resetPassword(String phone, String pwd, String code);

    Observable<UserInfoDTO> cancelAccountCancelApply(String mobileNo, String password);
}

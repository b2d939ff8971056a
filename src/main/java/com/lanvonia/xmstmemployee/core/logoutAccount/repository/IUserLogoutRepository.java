/*
 * Declares the account cancellation server calls as RxJava Observables, one per request;
 * presenters subscribe to them and UserLogoutRepository implements them.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.repository;

import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.List;

public interface IUserLogoutRepository {
    Observable<List<AppAccountCancelCheckVo>> checkAccountCancel();

    /**
     * Sends the mobile number and code; emits the server's UserInfoDTO.
     */
    Observable<UserInfoDTO> cancelAccountCancelApply(String mobileNo , String code);

    Observable<String> getAccountCancelCode();

    Observable<List<AppAccountCancelCheckVo>> getCancelCheckInit();

    Observable<List<AppAccountCancelCheckVo>> getCancelReason();

    /**
     * Emits an untyped reply; LogoutSelectPresenter treats any emission as success.
     */
    Observable<Object> accountCancelReason(String reason);

    /**
     * The implementation saves the emitted result into UserInfo before subscribers see it.
     */
    Observable<AppAccountCancelVo> appAccountCancel(String code,String reason);
}

/*
 * Builds the request parameter maps for the SMS code, code login, password login, password reset
 * and withdrawing an account cancellation. Each call returns its Api's Observable without
 * subscribing, so callers choose threads and handlers. One lazily created instance is shared
 * through getInstance.
 */
package com.lanvonia.xmstmemployee.core.usercenter.repository;

import com.zalroria.utilsmodule.util.DigestUtils;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.CancelAccountCancelApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.GetCodeApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.ResetPasswordApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.UserLoginApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.UserLoginWithPwdApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserLoginRepository implements IUserLoginRepository, BusinessProperty {

    private static UserLoginRepository INSTANCE;

    protected String TAG = getClass().getSimpleName();

    private UserLoginApi loginApi = new UserLoginApi();
    private GetCodeApi getCodeApi = new GetCodeApi();
    private UserLoginWithPwdApi userLoginWithPwdApi = new UserLoginWithPwdApi();
    private ResetPasswordApi resetPasswordApi = new ResetPasswordApi();
    private CancelAccountCancelApi cancelAccountCancelApi = new CancelAccountCancelApi();

    private UserLoginRepository(){
    }

    @Override
    public Observable<Object> getCode(final String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // client_id is a fixed literal sent with every code request.
        params.put("client_id", "museum-admin-app");
        return getCodeApi.loadData(params);
    }

    /**
     * 用户登录
     * @param phoneNumber
     * @param verifyCode
     */
    @Override
    public Observable<UserInfoDTO> login(String phoneNumber, String verifyCode){
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("code", verifyCode);
        // grant_type separates this SMS login from the password login, and userType is fixed to
        // staff.
        params.put("grant_type", "sms_code");
        params.put("userType", "staff");

        return loginApi.loadData(params);
    }

    @Override
    public Observable<UserInfoDTO> loginWithPwd(String phoneNumber, String password){

        // The password goes in unchanged, under username and password keys instead of mobile and
        // code.
        Map<String, Object> map = new HashMap<>();
        map.put("username", phoneNumber);
        map.put("grant_type", "password");
        map.put("password", password);

        return userLoginWithPwdApi.loadData(map);
    }
    @Override
    public Observable<Object> resetPassword(String mobile, String pwd, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobile);
        // Hashing happens here with DigestUtils.md5, so callers pass the plain password.
        params.put("password", DigestUtils.md5(pwd));
        params.put("code", code);

        return resetPasswordApi.loadData(params);
    }

    @Override
    public Observable<UserInfoDTO> cancelAccountCancelApply(String mobileNo, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // The second argument is sent under the code key. UserLoginPresenter passes either an MD5
        // hash or a verification code in it.
        params.put("code", password);

        return cancelAccountCancelApi.loadData(params);
    }

    public static UserLoginRepository getInstance() {
        // The outer test avoids locking once INSTANCE is set. The inner test keeps threads that
        // waited on the lock from creating a second instance.
        if (INSTANCE == null) {
            synchronized (UserCenterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserLoginRepository();
                }
            }
        }
        return INSTANCE;
    }
}

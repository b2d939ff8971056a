/*
 * Implements the cancellation requests as one process-wide singleton. Each method fills a HashMap
 * of request parameters, which may stay empty, and returns the matching API object's loadData
 * Observable. The API objects are created once with the singleton and reused for every call. Only
 * appAccountCancel adds work of its own: it saves the result into UserInfo on an IO thread, then
 * hands it to subscribers on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.repository;

import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.AccountCancelReasonApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.AppAccountCancelApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.CancelAccountCancelApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.CheckAccountCancelApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.GetAccountCancelCodeApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.GetCancelCheckInitApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.api.GetCancelReasonApi;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLogoutRepository implements IUserLogoutRepository, BusinessProperty {
    private static UserLogoutRepository INSTANCE = null;
    protected String TAG = this.getClass().getSimpleName();

    /**
     * One API object per request, built with the singleton and kept as long as it lives.
     */
    private AccountCancelReasonApi accountCancelReasonApi = new AccountCancelReasonApi();
    private AppAccountCancelApi appAccountCancelApi = new AppAccountCancelApi();
    private CheckAccountCancelApi checkAccountCancelApi = new CheckAccountCancelApi();
    private GetAccountCancelCodeApi getAccountCancelCodeApi = new GetAccountCancelCodeApi();
    private GetCancelCheckInitApi getCancelCheckInitApi = new GetCancelCheckInitApi();
    private GetCancelReasonApi getCancelReasonApi = new GetCancelReasonApi();
    private CancelAccountCancelApi cancelAccountCancelApi = new CancelAccountCancelApi();

    /**
     * Private, so instances come only from getInstance.
     */
    private UserLogoutRepository() {
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static UserLogoutRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (UserLogoutRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserLogoutRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<Object> accountCancelReason(String reason) {
        Map<String, Object> params = new HashMap<>();
        // Sent under the key reason; HashMap accepts a null value here.
        params.put("reason", reason);
        return accountCancelReasonApi.loadData(params);
    }

    @Override
    public Observable<AppAccountCancelVo> appAccountCancel(String code, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("reason", reason);
        // The first observeOn moves the UserInfo save onto an IO thread; the second hands the
        // value to the main thread, where UserLogoutPresenter updates the view. Because doOnNext
        // runs before the value moves on, the save finishes before any subscriber receives it.
        return appAccountCancelApi.loadData(params).observeOn(Schedulers.io()).doOnNext(customerVo -> {
            if (customerVo != null) {
                UserInfo.getInstance().saveUserInfoAccountCancel(customerVo);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserInfoDTO> cancelAccountCancelApply(String mobileNo, String code) {
        Map<String, Object> params = new HashMap<>();
        // Both values go out under these exact keys; the reply is passed through unchanged.
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        return cancelAccountCancelApi.loadData(params);
    }

    @Override
    public Observable<List<AppAccountCancelCheckVo>> checkAccountCancel() {
        // Takes no parameters; an empty map is still passed because loadData takes one.
        Map<String, Object> params = new HashMap<>();
        return checkAccountCancelApi.loadData(params);
    }

    @Override
    public Observable<String> getAccountCancelCode() {
        // Empty map, as in checkAccountCancel; emits the code string.
        Map<String, Object> params = new HashMap<>();
        return getAccountCancelCodeApi.loadData(params);
    }

    @Override
    public Observable<List<AppAccountCancelCheckVo>> getCancelCheckInit() {
        // Empty map; the presenter rewrites each item's type after this emits.
        Map<String, Object> params = new HashMap<>();
        return getCancelCheckInitApi.loadData(params);
    }

    @Override
    public Observable<List<AppAccountCancelCheckVo>> getCancelReason() {
        // Empty map; emits the reason items unchanged.
        Map<String, Object> params = new HashMap<>();
        return getCancelReasonApi.loadData(params);
    }
}

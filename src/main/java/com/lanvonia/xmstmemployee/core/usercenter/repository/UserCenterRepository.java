/*
 * Serves user-center data as RxJava Observables: profile, logout, about page, newest app version,
 * invitation, share content and staff info. Each comes from a dedicated Api object fed a parameter
 * map. Three calls can answer from fields instead of a request: the version check, the staff
 * lookup, and the about page once its field is set. The invitation, user name and staff calls read
 * the user's identity from the UserInfo singleton. One lazily created instance is shared through
 * getInstance.
 */
package com.lanvonia.xmstmemployee.core.usercenter.repository;

import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.usercenter.api.ActiveInvitationApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.GetAboutUsApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.GetNewestVersionApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.GetUserInfoApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.LogoutApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.QueryAppShareContentApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.QueryStaffInfoApi;
import com.lanvonia.xmstmemployee.core.usercenter.api.UpdateCustomerApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfoDTO;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class UserCenterRepository implements IUserCenterRepository, BusinessProperty{

    /**
     * This starts as an empty object. getNewestVersion answers from it only when its versionsNo is
     * non-empty.
     */
    AppVersionInfo newVersionInfo = new AppVersionInfo();

    AboutUs cachedAboutUs;

    private GetAboutUsApi getAboutUsApi = new GetAboutUsApi();
    private LogoutApi logoutApi = new LogoutApi();
    private GetUserInfoApi getUserInfoApi = new GetUserInfoApi();
    private UpdateCustomerApi updateCustomerApi = new UpdateCustomerApi();
    private GetNewestVersionApi getNewestVersionApi = new GetNewestVersionApi();
    private ActiveInvitationApi activeInvitationApi = new ActiveInvitationApi();
    private QueryAppShareContentApi queryAppShareContentApi = new QueryAppShareContentApi();
    private QueryStaffInfoApi queryStaffInfoApi = new QueryStaffInfoApi();

    private StaffInfoDTO mStaffInfoDTO;
    private static UserCenterRepository INSTANCE;


    private UserCenterRepository(){

    }

    /**
     * Double-checked locking: the outer test skips the lock once INSTANCE exists. The inner test
     * stops a thread that waited on the lock from creating a second instance.
     */
    public static UserCenterRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (UserCenterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserCenterRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<Object> activeInvitation(){
        HashMap<String, Object> params = new HashMap<>();
        // The phone number comes from the logged-in UserInfo singleton, not from the caller.
        params.put("mobileNo", UserInfo.getInstance().mobileNo);
       return activeInvitationApi.loadData(params);
    }

    @Override
    public Observable<AboutUs> getAboutUsInfo(){
        if (cachedAboutUs != null){
            return Observable.just(cachedAboutUs);
        } else {
            return  getAboutUsApi.loadData(new HashMap<>());
        }
    }

    @Override
    public Observable<AppVersionInfo> getNewestVersion(){
        if (!StringUtils.isEmpty(newVersionInfo.versionsNo)){
           return Observable.create(emit->{
               emit.onNext(newVersionInfo);
               emit.onComplete();
           });
        }else {
            // The installed version name is both sent to the server and used below to judge the
            // reply.
            String currentVersion = SystemUtils.getVersionName(BusApplication.getContext());
            Map<String, Object> params = new HashMap<>();
            params.put("osType", PropertyValues.OS_TYPE_ANDROID);
            params.put("appType", 1);
            params.put("appBusinessType", 1);
            params.put("appCode", "2");
            params.put("versionsNo", currentVersion);
            return getNewestVersionApi
                    .loadData(params)
                    .map(appVersionInfo1 -> compareVersion(appVersionInfo1.versionsNo, currentVersion) > 0
                            ? appVersionInfo1 : new AppVersionInfo())
                    .doOnNext(appVersionInfo -> newVersionInfo = appVersionInfo);
        }
    }

    /**
     * Compares dotted versions segment by segment, padding the shorter one with 0 and returning
     * the first non-zero result. For example, 1.10 vs 1.9 ties at 1, then 10 vs 9 is positive; 1.2
     * vs 1.2.0 returns 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            // All-digit segments compare as BigInteger, so long digit runs cannot overflow and 01
            // equals 1. Any other segment uses String.compareTo, so 1a vs 1b compares by
            // characters.
            int c = sa.matches("\\d+") && sb.matches("\\d+")
                    ? new BigInteger(sa).compareTo(new BigInteger(sb))
                    : sa.compareTo(sb);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public String getUserName() {
        return UserInfo.getInstance().nickName;
    }

    /**
     * 修改用户个人信息
     * @param params
     * @return
     */
    public Observable<Object> updateUserInfo(final HashMap<String,Object> params){
        return updateCustomerApi.loadData(params);
    }

    /**
     * 查询当前会员信息
     * @return
     */
    public Observable<UserInfoDTO> getUserInfo(){
        return getUserInfoApi.loadData(new HashMap<>());
    }

    /**
     * 退出登录
     * @return
     */
    public Observable<Object> logout(){
        return logoutApi.loadData(new HashMap<>());
    }
    @Override
    public Observable<ShareContentVo> getAppShareContent() {
        return queryAppShareContentApi.loadData(new HashMap<>());
    }

    @Override
    public Observable<StaffInfoDTO> queryStaffInfo() {
        UserInfo userInfo = UserInfo.getInstance();
        // The cached record is reused only when it has an id and that id equals the current
        // userId, so a different logged-in user triggers a new query.
        if ((mStaffInfoDTO != null && !StringUtils.isEmpty(mStaffInfoDTO.id) && StringUtils.isEquals(userInfo.userId, mStaffInfoDTO.id))) {
            return Observable.just(mStaffInfoDTO);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", userInfo.userId);

        return queryStaffInfoApi
                .loadData(params)
                .doOnNext(staffInfoDTO -> {
                    // Each emitted record is stored for the cache check above.
                    mStaffInfoDTO = staffInfoDTO;
                });
    }
}

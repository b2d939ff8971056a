/*
 * Holds the signed-in user as a lazily loaded singleton backed by a LitePal table. getInstance
 * loads the first stored row, or an empty instance when none exists, and sets the shared login
 * flag to match. save merges a server DTO into the singleton and rewrites the table as one fresh
 * row. logOut deletes the rows, blanks the in-memory fields and posts an event bus message. The
 * static isLogin flag is what isLogIn reports.
 */
package com.lanvonia.xmstmemployee.core.usercenter.entity;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class UserInfo extends DataSupport implements Serializable {
    /**
     * Static, so it is shared by every instance; it starts false and only turns true when a stored
     * row is loaded or save runs.
     */
    static boolean isLogin;
    static String TAG="userInfo";
    public String userId;
    @Column
    public String customerId;
    public String accountNo;
    public String token;
    public String nickName;
    public String faceUrl;
    public String mobileNo;
    public int sex;
    /** 生日.  */
    public String birthDay;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully loaded object.
     */
    private static volatile UserInfo instance;

    private UserInfo(){
    }

    private static  void loadUserInfo() {
        UserInfo userInfo = DataSupport.findFirst(UserInfo.class);

        if (userInfo != null) {
            isLogin = true;
            instance = userInfo;
        }else{
            instance = new UserInfo();
        }
    }

    /**
     * Never returns null: loadUserInfo assigns an instance in both branches.
     */
    public static UserInfo getInstance(){
        if(instance==null){
            synchronized (UserInfo.class){
                if(instance==null)
                {
                   loadUserInfo();
                }
            }
        }
        return instance;
    }

    public void logOut(){
        isLogin = false;
        DataSupport.deleteAll(UserInfo.class);
        clearUserInfo();
        EventBus.getDefault().post(new EventBusMessage<>
                (8,""));
    }

    public boolean isLogIn(){
        return isLogin;
    }

    public void save(UserInfoDTO userInfoDTO) {
        try {
            isLogin = true;
            // Each field is replaced only when the DTO value is non-empty, so a response with an
            // empty nickName keeps the stored one. Sex is always overwritten, so a DTO sex of 0
            // replaces a stored 1.
            if (!StringUtils.isEmpty(userInfoDTO.userId)) {
                userId = userInfoDTO.userId;
            }
            if (!StringUtils.isEmpty(userInfoDTO.customerId)) {
                customerId = userInfoDTO.customerId;
            }
            if (!StringUtils.isEmpty(userInfoDTO.access_token)) {
                token = userInfoDTO.access_token;
            }
            if (!StringUtils.isEmpty(userInfoDTO.accountno)) {
                accountNo = userInfoDTO.accountno;
            }
            if (!StringUtils.isEmpty(userInfoDTO.nickName)) {
                nickName = userInfoDTO.nickName;
            }
            if (!StringUtils.isEmpty(userInfoDTO.mobile)) {
                mobileNo = userInfoDTO.mobile;
            }
            if (!StringUtils.isEmpty(userInfoDTO.faceUrl)) {
                faceUrl = userInfoDTO.faceUrl;
            }
            if (!StringUtils.isEmpty(userInfoDTO.userAgeYear)) {
                birthDay = userInfoDTO.userAgeYear;
            }
            sex = userInfoDTO.sex;
            saveToDatabase();
        } catch (Exception e) {
            // A failed write leaves the merged fields in memory but reports the user as not logged
            // in.
            isLogin = false;
        }
    }

    private void saveToDatabase() {
        // Deleting first keeps the table to the single row that findFirst reads back, and a fresh
        // copy is written instead of this object.
        DataSupport.deleteAll(UserInfo.class);
        UserInfo info = new UserInfo();
        info.userId = userId;
        info.customerId = customerId;
        info.accountNo = accountNo;
        info.token = token;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        info.mobileNo = mobileNo;
        info.sex = sex;
        info.birthDay = birthDay;

        info.saveThrows();
    }
    private void clearUserInfo() {
        isLogin = false;
        userId = "";
        customerId = "";
        token = "";
        accountNo = "";
        nickName = "";
        faceUrl = "";
        mobileNo = "";
        sex = 0;
        birthDay = "";
    }


    public void saveUserInfoAccountCancel(AppAccountCancelVo vo) {
        try {
            saveToDatabase();
        } catch (Exception e) {
            isLogin = false;
        }
    }
}

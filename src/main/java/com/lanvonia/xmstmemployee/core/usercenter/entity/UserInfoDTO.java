/*
 * Plain data holder for a user profile as returned by the user-info queries. UserInfo.save merges
 * its non-empty fields, and UserCenterPresenter stores firstPayChannel in preferences.
 */
package com.lanvonia.xmstmemployee.core.usercenter.entity;

import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

public class UserInfoDTO {
    
    public String accountno;
    public String access_token;
    public String faceUrl;
    public String mobile;
    public String userId;
    public String nickName;
    public String deviceId;
    public String customerId;
    public int sex;
    /**用户状态，0：正常，1：禁用**/
    public int state;
    /**
     * Copied into UserInfo.birthDay by UserInfo.save.
     */
    public String userAgeYear;/**出生年月.1981-10-12 **/
    public String linkPhoneDesensit;/**虚拟手机号机制加密之后的手机号.**/
    public boolean boundDevice;
    /**递减的消息数量。 */
    public int messageNum;
    static boolean isLogin;
    public int firstPayChannel;

    public UploadFileVo fileVO;




    public String venueId;
    public String venueName;
}

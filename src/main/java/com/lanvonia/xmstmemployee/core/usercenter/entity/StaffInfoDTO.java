/*
 * Plain data holder for one staff member's profile as returned by the staff query, carrying
 * account, contact, venue, department, role and avatar data.
 */
package com.lanvonia.xmstmemployee.core.usercenter.entity;

import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

import java.util.List;

public class StaffInfoDTO {
    public String id;
    public String entId;
    public String accountno;
    public String linkPhoneDesensit;
    public String venueName;
    public String faceUrl;
    public UploadFileVo fileVO;
    public String deptName;
    public String loginName;
    public String access_token;
    public String mobile;
    public String venueId;
    public String userName;
    public String createTime;
    /**
     * A list, so one staff member can carry several roles.
     */
    public List<String> roles;
    public String entName;
    public String userAgeYear;
    public int status;
    public String customerId;
    public String nickName;
    public int sex;



}

package com.lanvonia.xmstmemployee.core.usercenter.entity;

/**
 * Update-check record. All int flags here use 1 for yes and 0 for no, except appType.
 */
public class AppVersionInfo {

    //应用类型 0 ios  1 android
    public int appType;
    //项目代码，不可用中文，用于识别项目，标识查询更新的项目
    public String appNo;
    //主键id
    public String versionsId;
    //更新内容描述
    public String versionsDesc;
    //升级地址
    public String downUrl;

    //版本号
    public String versionsNo;
    //应用内部业务类型
    public int appBusinessType;
    //是否强制更新 1 是 0 不是
    public int mustUp;
    //更新时间
    public String updateTime;
    //是否启用 1 是 0 不是
    public int delFlag;
}

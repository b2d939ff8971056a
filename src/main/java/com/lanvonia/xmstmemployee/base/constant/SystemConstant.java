/*
 * Compile-time configuration: deadline limits in seconds, a locate interval, a fallback
 * coordinate, animation and QR-code timings, default amounts, hint texts and feature flags.
 */
package com.lanvonia.xmstmemployee.base.constant;

/**
 * Description: 用于配置系统的一些属性
 */
public interface SystemConstant {
    boolean MBS_OPEN_FLAG = true;
    /** 预约截止时间 */
    long MBSBOOKDEADLINELIMIT = 259200;        // 3天
    /** 实时截止时间 */
    long  MBSREALTIMEDEADLINELIMIT = 3600;      //  1小时
    /** 拼团截止时间 */
    long  MBSGROUPDEADLINELIMIT = 259200;       //  3天

    /** 定位时间间隔*/
    long LOCATE_INTERVAL = 1000;

    /** 默认位置 */
    double MBS_DEFAULT_LAT = 24.492858;
    /**
     * MBS_DEFAULT_LAT and MBS_DEFAULT_LNG form one fallback coordinate in degrees, so they must be
     * changed together.
     */
    double MBS_DEFAULT_LNG = 118.187614;




    int ANIMATOR_DURATION = 250;
    int DEFAULT_TICKET_PRICE = 100;
    float ANIMATION_FINAL_SCALE = 1.0f;
    float ANIMATION_TEMP_SCALE = 0.01f;
    float FLIP_DEPTH = 680.0f;
    /**
     * 1000*60*15 = 900000, which is 15 minutes counted in milliseconds.
     */
    int QR_CODE_DISPLAY_TIME_DEFAULT = 1000*60*15;
    int QR_CODE_DISPLAY_INTERVAL_DEFAULT = 200;
    int ZOOM_LIMIT = 12;
    String QR_CODE_DISPLAY_FIRST_HINT_DEFAULT = "打开二维码将锁定1元车费，若未乘坐，系统在3日内自动返还。";
    /**
     * This currently has the same text as the first-time hint.
     */
    String QR_CODE_DISPLAY_AGAIN_HINT_DEFAULT = "打开二维码将锁定1元车费，若未乘坐，系统在3日内自动返还。";
    int GUARANTEE_AMOUNT_DEFAULT = 1000;
    String RECHARGE_TIPS_DEFAULT = "“锁定金额”是系统临时锁定的票款，每次点击“刷码乘车”开启乘车码时，将锁定相应票款(最高5元，确保无网络时也可乘车)，若实际未乘车，3天内自动返还至余额。";
    /** 学生刷码生效显示字段*/
    String MKT_STUDENT_RIGHT_DESC = "学生身份生效中，乘车享学生折扣优惠";
    int MBS_MAX_PASSENGER_NUM = 13;

    /** 是否启用实时点截止时间判断*/
    boolean mbsRealTimeDeadlineLimit = false;

}

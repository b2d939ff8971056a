/*
 * Shared constants: FROM_* origin codes, media request codes, message-type codes with their
 * display titles, feedback and order status codes, and fixed request parameter strings.
 */
package com.lanvonia.xmstmemployee.base.constant;

/**
 * description:   通用属性值的枚举类
 */
public interface PropertyValues {
    int DEFAULT = -1;
    /**
     * FROM_DEFAULT aliases DEFAULT, so it is -1 and cannot clash with any positive FROM_* code
     * below.
     */
    int FROM_DEFAULT = DEFAULT;
    int FROM_VALID_TICKET_ID = 1;
    int FROM_VALID_TICKET_PHONE = 2;
    /**
     * FROM_* groups reuse 1 and 2, so a value only makes sense within its own group; for example,
     * FROM_VALID_TICKET_ID and FROM_CARD_CODE are both 1.
     */
    int FROM_TICKET_QUERY_TO_VENUE_LIST = 1;
    int FROM_TICKET_SUBMIT_TO_COUPON_PACKAGE = 1;
    int FROM_ACTIVITY_TO_SCAN_QR_CODE = 1;
    int FROM_TEACH_TO_SCAN_QR_CODE = 2;
    int FROM_CARD_CODE = 1;
    int FROM_CARD_ENTITY = 2;
    int FROM_HOME_NOTICE = 1;
    int FROM_HOME_OTHER = 2;

    String BUS_ADS_DEFAULT = "busAdsDefault";

    // 选择图片
    int REQUEST_CODE_PICTURE = 10001;
    /**
     * The three request codes are distinct so one result handler can tell them apart.
     */
    int REQUEST_CODE_PICTURE_PICKER = 10002;
    int REQUEST_CODE_VIDEO = 10003;

    /** 消息类型
     */
    int MSG_TYPE_REMIND = 0;
    /**
     * Each MSG_TYPE code is followed by its title string, and the codes run 0 to 3 with no gaps.
     */
    String MSG_TYPE_REMIND_CONTENT = "温馨提示";

    int MSG_TYPE_REFUND_NOTICE = 1;
    String MSG_TYPE_REFUND_NOTICE_CONTENT = "退票通知";

    int MSG_TYPE_FEEDBACK_REPLY = 2;
    String MSG_TYPE_FEEDBACK_REPLY_CONTENT = "反馈回复";

    int MSG_TYPE_USER_NOTICE = 3;
    String MSG_TYPE_USER_NOTICE_CONTENT = "用户通知";


    /** 反馈处理状态
     */
    short FEEDBACK_STATE_WAITING = 0;
    /**
     * Feedback states are shorts, and 3 is not defined.
     */
    short FEEDBACK_STATE_DONE = 1;
    short FEEDBACK_STATE_RESPONSED = 2;
    short FEEDBACK_STATE_NOT_DEAL = 4;


    /** 性别
     */
    int SEX_MALE = 0;
    int SEX_FEMALE = 1;

    /** 订单状态
     */
    int ORDER_STATUS_SUBMITTED =0;
    int ORDER_STATUS_WAITING_FOR_TICKET =1;
    int ORDER_STATUS_DONE =2;
    int ORDER_STATUS_CANCELED =3;

    String CHARTER_BUS_CHANNEL_APP = "1";

    String PAGE_SIZE_MAX = "99999";

    //#region
    String OS_TYPE_ANDROID = "2"; //android:2
    String VERSION_VALUE = "1.0"; //版本号
    //APP
    String VERSION_APP = "v0.1";

    String PUSH_VENDOR_JIGUANG = "1";
    String APP_CODE_XMBUS = "2";  // 厦门公交

    String CLIENT_ID_APP = "1";
    String CLIENT_TYPE_APP = "android";


    //API
    //接口加密
    String APP_ID_VALUE = "YOUR_APP_ID"; //appId
    String SIGN_TYPE_VALUE = "MD5-SHA1"; //加密方式
    // APP_KEY不能直接写到APP里，应做优化处理
    String SECRET_VALUE = "YOUR_SECRET"; //秘钥
    //#endregion


    String PACKAGE_NAME_UNIONPAY = "com.unionpay";

    // 退款的原因
    String REASON = "reason";
}

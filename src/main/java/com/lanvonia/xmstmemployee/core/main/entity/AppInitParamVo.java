/*
 * Holds the app's start-up parameters as a LitePal entity, so rows of this type can be saved and
 * read through DataSupport. getInstance loads the first stored row once and caches it in a static
 * field for later calls. initDefault builds a separate, unsaved object filled from the defaults
 * inherited through SystemConstant.
 */
package com.lanvonia.xmstmemployee.core.main.entity;

import com.lanvonia.xmstmemployee.base.constant.SystemConstant;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Implementing SystemConstant is what brings the default constants used in initDefault into scope
 * without a prefix.
 */
public class AppInitParamVo extends DataSupport implements SystemConstant, Serializable {

    /**
     * 二维码显示时间（毫秒）
     */
    public long qrCodeDisplayTime;
    /**
     * 二维码刷新间隔
     */
    public long qrCodeDisplayInterval;
    /**
     * 首次打开二维码提示
     */
    public String qrCodeDisplayFirstHint;
    /**
     * 再次打开二维码提示
     */
    public String qrCodeDisplayAgainHint;
    /**
     * 充值提示
     */
    public String rechargeTips;
    /**
     * 押金金额
     */
    public long guaranteeAmount;
    public boolean mbsOpenFlag;
    /**
     * 实时过期时间（秒）
     */
    public long mbsRealTimeDeadlineLimit;
    /**
     * 群组过期时间（秒）
     */
    public long mbsGroupDeadlineLimit;
    /**
     * 预约过期时间（秒）
     */
    public long mbsBookDeadlineLimit;

    /**
     * 营运时间
     */
    public String mbsOperatingTime;

    /**
     * 隐私协议版本
     */
    public String userPrivacyVersion;

    /**
     * 二维码图标地址
     */
    public String qrCodeIconUrl;
    /**
     * 邀请好友分享链接
     */
    public String upAppInvitationUrl;
    /**
     * 支付回调地址
     */
    public String upAppPayBackUrl;

    /**
     * 押金金额 也就是担保金额
     */
    public long accountGuaranteeAmount;

    /**
     * 市场营销学生权益开关
     */
    public int mktStudentSwitch;

    /**
     * 市场营销学生权益描述
     */
    public String mktStudentRightsDesc;

    /**
     * 二维码支持方式提示
     */
    public String qrCodeSupportLine;

    @Override
    public String toString() {
        // Only some fields are printed: the MBS limits, guaranteeAmount, mbsOpenFlag,
        // mbsOperatingTime and the URL fields do not appear in log output.
        return "AppInitParamVo [qrCodeDisplayTime=" + qrCodeDisplayTime + ", qrCodeDisplayInterval=" + qrCodeDisplayInterval +
                ", qrCodeDisplayFirstHint=" + qrCodeDisplayFirstHint + ", qrCodeDisplayAgainHint=" + qrCodeDisplayAgainHint +
                ", qrCodeSupportLine=" + qrCodeSupportLine + ", rechargeTips=" + rechargeTips +  ", mktStudentRightDesc=" + mktStudentRightsDesc +
                ", accountGuaranteeAmount=" + accountGuaranteeAmount + ", mktStudentSwitch=" + mktStudentSwitch + ", userPrivacyVersion=" +
                userPrivacyVersion + "]";

    }

    /**
     * 默认参数构造
     */
    public static AppInitParamVo initDefault() {
        // Creates a fresh object on each call, apart from the cached instance; nothing here saves
        // it, so getInstance is not affected.
        AppInitParamVo defaultVo = new AppInitParamVo();
        defaultVo.qrCodeDisplayTime = QR_CODE_DISPLAY_TIME_DEFAULT;
        defaultVo.qrCodeDisplayInterval = QR_CODE_DISPLAY_INTERVAL_DEFAULT;
        defaultVo.qrCodeDisplayFirstHint = QR_CODE_DISPLAY_FIRST_HINT_DEFAULT;
        defaultVo.qrCodeDisplayAgainHint = QR_CODE_DISPLAY_AGAIN_HINT_DEFAULT;
        defaultVo.rechargeTips = RECHARGE_TIPS_DEFAULT;
        defaultVo.guaranteeAmount = GUARANTEE_AMOUNT_DEFAULT;
        defaultVo.mbsOpenFlag = MBS_OPEN_FLAG;
        defaultVo.mbsRealTimeDeadlineLimit = MBSREALTIMEDEADLINELIMIT;
        defaultVo.mbsGroupDeadlineLimit = MBSGROUPDEADLINELIMIT;
        defaultVo.mbsBookDeadlineLimit = MBSBOOKDEADLINELIMIT;
        // Fields not assigned here, such as mbsOperatingTime, qrCodeSupportLine,
        // accountGuaranteeAmount and the URL fields, keep Java defaults (null or 0).
        defaultVo.mktStudentRightsDesc = MKT_STUDENT_RIGHT_DESC;
        defaultVo.mktStudentSwitch = 0;
        defaultVo.userPrivacyVersion = "1";
        return defaultVo;
    }

    /************************ 单例方法 *********************/
    public static AppInitParamVo getInstance() {
        // The outer check skips the lock once the instance exists; the inner check under the class
        // lock stops two first callers from both loading it.
        if (instance == null) {
            synchronized (AppInitParamVo.class) {
                if (instance == null) {
                    getAppInitParamVo();
                }
            }
        }
        return instance;
    }

    private static AppInitParamVo instance;

    private AppInitParamVo() {
    }

    private static void getAppInitParamVo() {
        // Reads the first stored row; when none is stored, an empty object with default field
        // values is cached instead, so getInstance does not return null.
        AppInitParamVo appInitParamVos = DataSupport.findFirst(AppInitParamVo.class);
        if (appInitParamVos != null) {
            instance = appInitParamVos;
        } else {
            instance = new AppInitParamVo();
        }
    }
}

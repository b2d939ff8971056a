/*
 * Server error codes of the bus booking service, each paired with a Chinese message, plus a static
 * map from error code to constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MbsServerExceptionEnum {

    MBS_ACCOUNT_BALANCE_NOT_ENOUGH(32003, "账户余额不足"),
    MBS_API_ERROR(60000, "微循环接口返回错误"),
    MBS_ORDER_WAS_FAILED(60001, "订单预约失败"),
    MBS_ORDER_WAS_CANCELED(60002, "订单取消"),
    MBS_ORDER_CANCEL_FAILED(60003, "订单取消失败"),
    MBS_LINE_HAS_NOT_PRICED(60004, "线路价格未配置"),
    MBS_ORDER_NO_EXIST(60005, "约巴订单不存在");

    private static final Map<Integer, MbsServerExceptionEnum> exceptionToEnum = new HashMap<>();

    static {
        for (MbsServerExceptionEnum msee : MbsServerExceptionEnum.values()) {
            exceptionToEnum.put(msee.errorCode, msee);
        }
    }

    private int errorCode;
    private String errorMsg;

    MbsServerExceptionEnum(int errorCode, String errorMsg) {

        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int errorCode() {
        return errorCode;
    }

    public String errorMsg() {
        return errorMsg;
    }

    /**
     * Only the seven listed codes resolve; any other code, for instance 60006 or 0, returns null,
     * so callers need their own fallback message.
     */
    public static MbsServerExceptionEnum fromErrorCode(int errorCode) {
        return exceptionToEnum.get(errorCode);
    }
}

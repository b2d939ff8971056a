/*
 * Pairs known server error codes with message text; three codes equal HTTP status values and
 * NO_ACCOUNT uses 1001.
 */
package com.lanvonia.xmstmemployee.base.api;

/**
 * 服务端业务错误码
 */
public enum BusServerError {
    REQUEST_UNLAWFUL(403, "非法请求"),
    SYSTEM(500, "系统异常，请稍后再试"),
    NO_LOGIN(401, "登录已失效，请重新登录"),
    NO_ACCOUNT(1001, "账号不存在");

    public int errorCode;
    public String errorMsg;

    BusServerError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}

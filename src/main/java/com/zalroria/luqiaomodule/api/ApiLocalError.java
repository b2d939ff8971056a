/*
 * Categories of locally detected request failures, each with a display message, plus one shared
 * default error code used alongside them.
 */
package com.zalroria.luqiaomodule.api;

public enum ApiLocalError {
    TYPE_DEFAULT("未知错误"),
    TYPE_CONNECT_ERROR("网络异常"),
    TYPE_PARAMS_ERROR("参数错误"),
    TYPE_RESPONSE_ERROR("网络返回错误"),
    TYPE_CONNECT_TIMEOUT("网络连接超时");
    public String errorMsg;
    public static final int ERROR_CODE_DEFAULT=10003;

    private ApiLocalError(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

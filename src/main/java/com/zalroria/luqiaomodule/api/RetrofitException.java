/*
 * Unchecked exception that carries a local error category, a numeric code and a message. BaseApi
 * sends it to subscribers through Observable errors rather than throwing it directly.
 */
package com.zalroria.luqiaomodule.api;

public class RetrofitException extends RuntimeException {

    public int errorCode;
    public String errorMsg;
    public ApiLocalError localError;

    /**
     * No message is passed to super, so getMessage() returns null and errorCode stays 0; only
     * errorMsg carries the category's text.
     */
    public RetrofitException(ApiLocalError errorType) {
        localError = errorType;
        errorMsg = errorType.errorMsg;
    }

    public RetrofitException(ApiLocalError localError,int errorCode, String msg) {
        super(msg);
        this.localError = localError;
        this.errorCode=errorCode;
        errorMsg = msg;
    }
}

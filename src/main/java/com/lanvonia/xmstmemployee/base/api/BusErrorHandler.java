/*
 * Logs a throwable at error level, tagged with the given context's package name, or with an empty
 * string when the context is null.
 */
package com.lanvonia.xmstmemployee.base.api;

import android.content.Context;
import android.util.Log;

/**
 * 客户端异常处理
 */
public class BusErrorHandler {
    private static final String TAG = "BusErrorHandler";

    /**
     * 上报错误堆栈(记录到日志)
     */
    public static void uploadErrorStackMessage(Context context, Throwable throwable) {
        Log.e(TAG, "uploadErrorStackMessage: " + (context == null ? "" : context.getPackageName()), throwable);
    }
}

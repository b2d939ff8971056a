package com.zalroria.luqiaomodule.api;

import android.util.Log;

/**
 * Writes each line from the logging interceptor to Android's error log under a fixed tag.
 */
public class Logger implements LoggingInterceptor.Logger {

    String TAG = "json logger";

    @Override
    public void log(String message) {
        Log.e(TAG, message);
    }
}

/*
 * Reads the device's ANDROID_ID from secure settings through the given context's content resolver,
 * and turns a null result into an empty string.
 */
package com.lanvonia.xmstmemployee.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class BusSystemUtils {

    /**
     * 设备标识(ANDROID_ID)，取不到时返回空字符串
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}

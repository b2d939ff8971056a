/*
 * Detects the first launch of a newer app version by comparing stored and current version codes.
 */
package com.zalroria.utilsmodule.util;

import android.content.Context;

public class VersionUtils {

    /**
     * 判断是否是新版本首次启动, 是则记录当前版本号
     */
    public static boolean isNewVersionFirstLaunch(Context context, String key) {
        int oldVersion = PreferencesUtils.getInt(context, key, 0);
        int newVersion = SystemUtils.getVersionCode(context);
        // Only a strictly larger code is saved; equal or lower codes return false.
        if (oldVersion < newVersion) {
            PreferencesUtils.putInt(context, key, newVersion);
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Reports whether notifications from this app are currently enabled, as NotificationManagerCompat
 * sees it.
 */
package com.lanvonia.xmstmemployee.core.push.utils;

import android.app.Activity;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 推送相关工具
 */
public class JPushUtils {

    /**
     * 是否已开启通知权限
     */
    public static boolean checkNotifySetting(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }
}

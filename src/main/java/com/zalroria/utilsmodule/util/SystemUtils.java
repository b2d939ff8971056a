/*
 * Static helpers for queries about apps and the device: whether a package is installed, this app's
 * version code, version name and channel meta-data, the device model, running services, and a
 * file's SHA-1. The package-manager and file methods catch their checked exceptions and return a
 * default instead (false, 0, null or ""). openUrlInExternalBrowser starts an activity for the URL
 * and does not catch a failure to find one.
 */
package com.zalroria.utilsmodule.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SystemUtils {

    /**
     * isInstalledWeiXin and isAliPayInstalled check these package names through isInstalledApp.
     */
    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_ALIPAY = "com.eg.android.AlipayGphone";
    /**
     * Application meta-data key holding the channel name.
     */
    public static final String META_CHANNEL = "CHANNEL";

    private SystemUtils() {
        throw new AssertionError();
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        try {
            // A missing package throws NameNotFoundException, so the catch is the not-installed
            // path. Flags 0 request no extra package details.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalledWeiXin(Context context) {
        return isInstalledApp(context, PACKAGE_WEIXIN);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalledApp(context, PACKAGE_ALIPAY);
    }

    /**
     * Shared by getVersionCode and getVersionName; it returns null only when this app's own
     * package cannot be found, and each caller maps that to its default.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the app's version code, 0 if unknown
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * @return the app's version name, "" if unknown
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Both a missing PackageInfo and a null versionName give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return the channel named by the application meta-data "CHANNEL", "" if none
     */
    public static String getChannelName(Context context) {
        try {
            // Without GET_META_DATA, metaData stays null. Numeric meta-data values come back as
            // numbers rather than strings, so a channel of 1001 is an Integer, and String.valueOf
            // turns it into "1001".
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                Object channel = appInfo.metaData.get(META_CHANNEL);
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设备类型, e.g. "android Pixel 5"
     */
    public static String getDeviceType() {
        return "android " + Build.MODEL;
    }

    public static void openUrlInExternalBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the activity. If no
        // app can view the URI, the platform's ActivityNotFoundException goes to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断服务是否正在运行
     *
     * @param serviceName full class name of the service
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Asks for at most 100 running services. On Android 8.0 and later, the platform lists only
        // the caller's own services here.
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(100);
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : list) {
            // The match must be the exact full class name, and entries without a component are
            // skipped.
            if (info.service != null && info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return SHA-1 of the file as lower-case hex, "" if it cannot be read
     */
    public static String getFileSha1(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            in = new FileInputStream(file);
            // Reading in 8192-byte chunks keeps the whole file out of memory.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only len bytes are hashed because the last read may fill the buffer only partly;
                // a 10000-byte file is read as 8192 bytes, then 1808.
                digest.update(buffer, 0, len);
            }
            // toLowerCase makes the result lower case whatever case the hex helper produces.
            return ByteUtil.toHexString(digest.digest()).toLowerCase();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } finally {
            // in is still null when getInstance or the FileInputStream constructor threw, for
            // example on a missing file, which is an IOException and also yields "".
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

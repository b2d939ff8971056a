// Stand-in for the JPush (极光推送) SDK (not served by Maven Central): only what this app calls.
// No push service runs; the registration id is the Java system property "museum.jpushId"
// (default "stub-registration-id"), and the set-up calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setPowerSaveMode(Context context, boolean enable) {
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("museum.jpushId", "stub-registration-id");
    }
}

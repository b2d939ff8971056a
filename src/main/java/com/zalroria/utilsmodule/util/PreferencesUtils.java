package com.zalroria.utilsmodule.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in one private SharedPreferences file.
 */
public class PreferencesUtils {

    public static String PREFERENCE_NAME = "zalroria_preferences";

    private PreferencesUtils() {
        throw new AssertionError();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * @return the stored value, or null when the key is missing
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return getPreferences(context).edit().putLong(key, value).commit();
    }

    /**
     * @return the stored value, or 0 when the key is missing
     */
    public static long getLong(Context context, String key) {
        return getPreferences(context).getLong(key, 0L);
    }
}

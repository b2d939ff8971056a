/*
 * Static helpers for screen values and window brightness: pixel sizes of the default display,
 * dp-to-pixel conversion, the platform status bar height and the system brightness setting. The
 * two brightness methods work as a pair on one activity's window: changeAppBrightness overrides
 * the level, and changeAppBrightnessBefore hands control back to the system setting.
 */
package com.zalroria.utilsmodule.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Throwing here makes any attempt to create an instance fail, including one made by
     * reflection.
     */
    private ScreenUtils() {
        throw new AssertionError();
    }

    /**
     * Fills a fresh DisplayMetrics from the window manager's default display on each call, so both
     * size getters read the current values.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 屏幕宽度(px)
     */
    public static float getWindowWidth(Context context) {
        // widthPixels is an int and is widened to float, so 1080 comes back as 1080.0f.
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static float getWindowHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static float dpToPx(Context context, float dp) {
        // -1 marks a missing context; dpToPxInt then computes (int)(-1 + 0.5f) = (int)(-0.5f),
        // which truncates to 0.
        if (context == null) {
            return -1;
        }
        // For example, 16 dp at density 2.75 gives 44.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest int: 44.4 becomes 44
        // and 44.5 becomes 45.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    /**
     * 状态栏高度(px), 0 if the system does not name one
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no dimen with this name, and that case
        // takes the 0 fallback.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 系统亮度 0-255
     */
    public static int getSystemBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // With no stored setting, the result is 255, the top of the 0-255 range.
            return 255;
        }
    }

    /**
     * 改变当前页面亮度
     *
     * @param brightness 0 to 1
     */
    public static void changeAppBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        // The changed attributes must be written back with setAttributes to take effect, and they
        // affect only this window, not the system setting.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 恢复为系统亮度
     */
    public static void changeAppBrightnessBefore(Activity activity) {
        // BRIGHTNESS_OVERRIDE_NONE is a negative value that makes the window follow the system
        // brightness again.
        changeAppBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }
}

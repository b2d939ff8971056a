/*
 * View helpers for an activity's window: status bar icon tint and the soft keyboard.
 * setDarkStatusIcon flips one system UI flag, and the keyboard methods go through
 * InputMethodManager, doing nothing when it or the needed view is missing.
 */
package com.zalroria.utilsmodule.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {

    private ViewUtils() {
        throw new AssertionError();
    }

    /**
     * 状态栏图标深色(dark=true)或浅色
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The current flags are read first and only the one bit is set or cleared, which keeps
            // the other system UI flags.
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view supplies the window token that identifies whose keyboard to hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (imm != null && focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED);
        } else if (imm != null) {
            // With no focused view, this toggles the keyboard, so a keyboard that is already open
            // may be closed instead of shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}

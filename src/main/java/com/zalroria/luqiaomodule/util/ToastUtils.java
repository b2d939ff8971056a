/*
 * Shows short, centred toasts with white 14 sp text on a custom background, and skips them when
 * the activity is missing or finishing.
 */
package com.zalroria.luqiaomodule.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalroria.luqiaomodule.R;
import com.zalroria.utilsmodule.util.StringUtils;

public class ToastUtils {
    @SuppressWarnings("unused")
    private static final String TAG = "ToastUtils";

    /**
     * 显示Toast
     *
     * @param activity 上下文
     * @param tipText
     */
    public static void showEToast(Activity activity, String tipText) {
        // Skips a null or finishing activity and any text that StringUtils.isEmpty rejects, so no
        // toast is raised for a screen that is closing.
        if (activity != null && !activity.isFinishing() && !StringUtils.isEmpty(tipText)) {
            showText(activity, tipText);
        }
    }


    /**
     * 显示Toast
     *
     * @param activity 上下文
     * @param tipText
     */
    public static void showEToast(Activity activity, @StringRes int tipText) {
        // 0 is treated as no resource, so nothing is shown; a valid id is first resolved with
        // getString.
        if (activity != null && !activity.isFinishing() && tipText != 0) {
            showText(activity, activity.getString(tipText));
        }
    }

    public static void showText(Activity activity, String text) {

        // Unlike showEToast this checks nothing, so activity must be non-null. The toast is built
        // on the application context rather than on the activity.
        Toast toast = Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View toastLayout = toast.getView();

        TextView textView = toastLayout.findViewById(android.R.id.message);
        textView.setTextColor(Color.parseColor("#ffffff"));
        toastLayout.setBackgroundResource(R.drawable.bg_toast_new);
        // setTextSize(float) is in sp, while the minimum width and the padding are raw pixels.
        textView.setTextSize(14);
        textView.setMinWidth(150);
        toastLayout.setPadding(60, 30, 60, 30); //内边距
        toast.show();
    }
}

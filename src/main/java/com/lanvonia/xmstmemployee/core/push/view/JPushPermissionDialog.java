/*
 * Builds and shows a dialog asking the user to enable notifications. The positive button opens the
 * app's notification settings, or falls back to its app details page.
 */
package com.lanvonia.xmstmemployee.core.push.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.zalroria.luqiaomodule.util.DialogUtils;

/**
 * 通知权限未开启时，提示用户前往设置开启
 */
public class JPushPermissionDialog {

    public static AlertDialog createOpenNotifyPermissionDialog(final DialogUtils.ZalroriaDialogInterface dialogInterface, String content) {
        // The dialog is tied to the activity that dialogInterface supplies, and settings are later
        // opened from that same activity.
        final Activity activity = dialogInterface.activity();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("通知权限")
                .setMessage(content)
                .setNegativeButton("暂不开启", (d, which) -> d.dismiss())
                .setPositiveButton("去开启", (d, which) -> {
                    d.dismiss();
                    openNotifySetting(activity);
                })
                .create();
        // Every dismissal, whether from either button or the back key, is reported to
        // dialogInterface.dismissDialog with this dialog.
        dialog.setOnDismissListener(d -> dialogInterface.dismissDialog(dialog));
        // Only touches outside the dialog are blocked; the back key can still dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The dialog is handed to dialogInterface after it is already showing.
        dialogInterface.addPopupWindow(dialog);
        return dialog;
    }

    /**
     * 打开本应用的通知设置页面
     */
    private static void openNotifySetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // If no activity handles the notification settings action, as on platforms before API 26,
        // the app details settings page for this package is opened instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }
}

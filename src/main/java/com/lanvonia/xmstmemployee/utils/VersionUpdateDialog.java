/*
 * Builds and shows the app-update dialog from AppVersionInfo: versionsDesc fills a scrollable text
 * area, the submit button hands off to the caller's listener, and the close icon defers the prompt
 * through BusApplication.updateNextTime. After showing, the dialog is registered with the supplied
 * dialog interface, and it is passed back to that interface on dismiss.
 */
package com.lanvonia.xmstmemployee.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.util.DialogUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;

public class VersionUpdateDialog {
    public static AlertDialog createUpdateDialog(final DialogUtils.ZalroriaDialogInterface dialogInterface,AppVersionInfo vInfo,final DialogUtils.ButtonClickListener cancelListener){
        Activity activity = dialogInterface.activity();
        View mDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        Button submit =  mDialogView.findViewById(R.id.btn_dialog_submit);//提交按钮
        TextView content =  mDialogView.findViewById(R.id.tv_update_dialog_content);
        ImageView close =  mDialogView.findViewById(R.id.iv_close);
        content.setMovementMethod(new ScrollingMovementMethod());
        content.setText(vInfo.versionsDesc);
        // One listener serves both buttons and reaches the dialog through the view tag, because
        // the dialog does not yet exist when the listener is created; it dismisses before acting
        // on either button.
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_submit:
                    if(cancelListener!=null){
                        // Submit calls the listener received as cancelListener with a null
                        // argument, leaving the update action to the caller.
                        cancelListener.onClick(null);
                    }
                    break;
                case R.id.iv_close:
                    BusApplication.updateNextTime();
                    break;
                default:
                    break;
            }
        };
        submit.setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(mDialogView);
        AlertDialog  dialog = builder.create();
        // The listener reads these tags, so they are set before the dialog is shown and any click
        // can arrive.
        submit.setTag(dialog);
        close.setTag(dialog);
        // Any dismissal, by either button or by the back key, hands the dialog to dialogInterface.
        dialog.setOnDismissListener(d->dialogInterface.dismissDialog(dialog));
        dialog.setCanceledOnTouchOutside(false);
        // 强制更新,不可取消
        if(vInfo.mustUp == 1){
            // mustUp of 1 hides the close icon and blocks back-key cancel, leaving submit as the
            // only exit; outside touches are ignored in every case.
            close.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }

        dialog.show();
        dialogInterface.addPopupWindow(dialog);
        return dialog;
    }
}

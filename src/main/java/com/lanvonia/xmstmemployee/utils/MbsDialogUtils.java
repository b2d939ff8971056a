/*
 * Builds one reusable confirm/cancel alert dialog from a custom layout and hands its showing and
 * dismissal to a caller-supplied DialogUtils interface. Callers get the instance from getInstance,
 * which takes the activity from that interface and builds the dialog when needed, then chain the
 * setters and call show. The activity, the interface, the instance and the view fields are all
 * static, so every setter writes to the views of the most recently built dialog. Button taps are
 * throttled, run the registered listener, and then ask the interface to dismiss.
 */
package com.lanvonia.xmstmemployee.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class MbsDialogUtils {
    private static MbsDialogUtils alertDialog;

    private static Activity activity;

    private DialogUtils.PositiveClickListener positiveClickListener;
    private DialogUtils.NegativeClickListener negativeClickListener;

    private AlertDialog dialog;
    private final Display display;
    private WeakReference<View> myView = null;
    static RelativeLayout rel;
    // 标题、内容
    static TextView tvTitle,tvContent;
    static Button btnSubmit, btnCancel;
    static LinearLayout relBtn;

    private static DialogUtils.ZalroriaDialogInterface mDialogInterface;

    /**
     * Activity and interface are replaced on every call. The dialog and its views are built on the
     * first call and again whenever the activity changes; later calls with the same activity reuse
     * that dialog. Click listeners are cleared on every call.
     */
    public static MbsDialogUtils getInstance(DialogUtils.ZalroriaDialogInterface zalroriaDialogInterface) {
        mDialogInterface = zalroriaDialogInterface;
        Activity previous = activity;
        activity = zalroriaDialogInterface.activity();
        // The check compares against the activity captured before it was overwritten, so a call
        // with a different activity forces a new build even when an instance exists.
        if (alertDialog == null || previous != activity) {
            synchronized (MbsDialogUtils.class) {
                if (alertDialog == null || previous != activity) {
                    // builder() inflates with the static activity, so that field must already hold
                    // the new activity here.
                    alertDialog = new MbsDialogUtils(activity).builder();
                }
            }
        }
        // Listeners are cleared after every lookup, so callers must register them again after each
        // getInstance call.
        alertDialog.positiveClickListener = null;
        alertDialog.negativeClickListener = null;
        return alertDialog;
    }

    public MbsDialogUtils(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run after activity is set, because inflation and the AlertDialog both use it.
     */
    public MbsDialogUtils builder() {
        // 获取对话框布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bus_order_mbs, null);

        // 获取自定义Dialog布局中的控件
        rel = view.findViewById(R.id.rel_order_dialog_content);
        // 确定
        btnSubmit = view.findViewById(R.id.btn_order_dialog_submit);
        // 取消
        btnCancel = view.findViewById(R.id.btn_order_dialog_cancel);
        // 标题
        tvTitle =  view.findViewById(R.id.tv_order_dialog_title);
        // 内容
        tvContent =  view.findViewById(R.id.tv_order_dialog_content);

        relBtn =  view.findViewById(R.id.rel_dialog_order);
        // 定义Dialog布局和参数
        dialog = new AlertDialog.Builder(activity,R.style.CustomDialog).create();

        // Comes after the dialog is created, because isCancelable dereferences dialog.
        isCancelable(false);

        setMyView(view);

        btnSubmit.setTag(alertDialog);
        btnCancel.setTag(alertDialog);
        rel.setTag(alertDialog);

        // throttleFirst passes the first tap and drops any others within 500 ms. For example, taps
        // at 0, 300 and 600 ms fire the handler at 0 and 600 only.
        RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (null != positiveClickListener) {
                        positiveClickListener.positiveClick();// 回调点击事件
                    }
                    // Closing goes through the interface, not dialog.dismiss, so the interface can
                    // keep track of the dialog.
                    dismissDialog();
                });
        RxView.clicks(btnCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (null != negativeClickListener) {
                        negativeClickListener.negativeClick();// 回调点击事件
                    }
                    dismissDialog();
                });

        // Any close, including back press or outside touch when cancelable, is reported to the
        // interface through dismissDialog.
        dialog.setOnDismissListener(dialog -> {
            dismissDialog();
        });

        return this;
    }

    /**
     * Sets the view on the caller's builder rather than on this dialog, and keeps only a weak
     * reference to it.
     */
    public void setMyView(AlertDialog.Builder builder, View myView) {
        this.myView = new WeakReference<View>(myView);
        builder.setView(myView);
    }

    public void setMyView(View myView) {
        this.myView = new WeakReference<View>(myView);
        dialog.setView(myView);
    }

    public MbsDialogUtils setTitle(String title) {
        // An empty title hides the view rather than leaving a blank line. Because the views are
        // reused, a later non-empty title makes it visible again.
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        return this;
    }

    public MbsDialogUtils setContentText(String text) {
        if (StringUtils.isEmpty(text)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(text);
        }
        return this;
    }

    public MbsDialogUtils setBtnSubmitText(String text) {
        // Empty text leaves the button's current label, which may be one set by an earlier call on
        // the same views.
        if (!StringUtils.isEmpty(text)) {
            btnSubmit.setText(text);
        }
        return this;
    }

    public MbsDialogUtils setBtnSubmitBg(int text) {
        // Zero means leave unchanged, since Android never assigns 0 as a resource id.
        if (text != 0) {
            btnSubmit.setBackgroundResource(text);
        }
        return this;
    }

    public MbsDialogUtils setBtnCancelBg(int text) {
        if (text != 0) {
            btnCancel.setBackgroundResource(text);
        }
        return this;
    }

    public MbsDialogUtils setBtnCancelText(String text) {
        // The cast requires the button row's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relBtn.getLayoutParams();
        if (!StringUtils.isEmpty(text)) {
            btnCancel.setText(text);
            btnCancel.setVisibility(View.VISIBLE);
            // With a cancel label, the row wraps both buttons. Without one, the row is fixed at
            // 103 dp, converted to pixels for the activity's screen density.
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            btnCancel.setVisibility(View.GONE);
            params.width = ScreenUtils.dpToPxInt(activity, 103);
        }
        relBtn.setLayoutParams(params);
        return this;
    }

    public MbsDialogUtils setContentGravity(int align) {
        tvContent.setGravity(align);
        return this;
    }

    public MbsDialogUtils setBtnCancelTextColor(int color) {
        // Zero is skipped, so fully transparent (ARGB 0) cannot be set through this method.
        if (color != 0) {
            btnCancel.setTextColor(color);
        }
        return this;
    }

    public MbsDialogUtils setBtnSubmitTextColor(int color) {
        if (color != 0) {
            btnSubmit.setTextColor(color);
        }
        return this;
    }

    public void show() {
        // The dialog is registered with the interface only when it actually opens, so repeated
        // show calls do not register it twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            mDialogInterface.addPopupWindow(dialog);
        }
    }

    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            mDialogInterface.dismissDialog(dialog);
        }
    }

    public MbsDialogUtils isCancelable(boolean isCancelable) {
        // Governs both outside touches and the back key.
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setCancelable(isCancelable);
        return this;
    }

    public MbsDialogUtils onPositiveClickListener(DialogUtils.PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    public MbsDialogUtils onNegativeClickListener(DialogUtils.NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
        return this;
    }
}

/*
 * Static factory methods that each build and show one AlertDialog from an inflated layout: fill in
 * the texts, attach one shared click listener to the dialog's buttons, then create the dialog.
 * Each clickable view gets the finished dialog as its tag, so the shared listener can find and
 * dismiss the right dialog. Most methods pass the shown dialog to the caller's
 * ZalroriaDialogInterface through addPopupWindow, and their dismiss listener hands it back through
 * dismissDialog. The exceptions are the two count dialogs, which use the activity's own methods,
 * and the cached cancel-order dialog. Static state is shared across calls: mCount for the count
 * dialogs, the cached cancel-order view with its widgets, and privateAlertDialog for the privacy
 * dialog.
 */
package com.lanvonia.xmstmemployee.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.luqiaomodule.util.DialogUtils.ButtonClickListener;
import com.zalroria.luqiaomodule.util.DialogUtils.ZalroriaDialogInterface;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.find.view.GlideRoundTransform;
import com.lanvonia.xmstmemployee.core.teachActivity.constants.TeachActivityStateEnum;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AppVersionInfo;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;
import com.lanvonia.xmstmemployee.utils.webview.ZalroriaWebChromeClient;
import com.lanvonia.xmstmemployee.utils.webview.ZalroriaWebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * 厦门公交杂七杂八的弹窗类
 */
public class BusDialogUtils {

    /**
     * Shared by memberRefundDialog and teachActivityValidDialog. Their text watchers write it and
     * their confirm buttons read it. Because it is static, a value left by one dialog is still
     * there when the next one opens, unless that method resets it.
     */
    private static int mCount;//窗口上选择的数量值

    /**
     * 消息弹窗
     * 一个带标题的内容/确认Dialog，只有一个按钮，点击按钮后即dismiss。
     *
     * @param dialogInterface
     * @param title
     * @param content
     * @param submitText      确定按钮的文本，为空时使用布局中的默认文本
     * @param onSubmitClick   确定按钮的点击回调，在对话框dismiss后调用
     * @param isOutsideCancel 是否点击外部区域可取消，false则点击外部区域不可取消
     */
    public static void createMessageDialog(ZalroriaDialogInterface dialogInterface, String title, String content,
                                           String submitText, ButtonClickListener onSubmitClick, boolean isOutsideCancel) {
        // The dialog is not created yet. The views are looked up first so their text can be set
        // before the dialog exists.
        View view = LayoutInflater.from(dialogInterface.activity()).inflate(R.layout.dialog_message, null);

        Button btnSubmit = view.findViewById(R.id.btn_dialog_submit);

        TextView tvTitle = view.findViewById(R.id.tv_confirm_dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_confirm_dialog_content);

        // An empty or null title hides the title view completely, so no blank line is left above
        // the content.
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // When submitText is empty the button keeps the label defined in the layout.
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        tvContent.setText(content);

        // The listener gets its dialog from the clicked view's tag because the dialog is created
        // only after this lambda. The dialog is dismissed before the callback runs, and the
        // callback always receives null.
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_submit:
                    if (onSubmitClick != null) {
                        onSubmitClick.onClick(null);
                    }
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogInterface.activity(), R.style.CustomDialog);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The tag must be set before the dialog is shown. Without it, v.getTag() returns null and
        // the cast-and-dismiss in the listener fails on the first click.
        btnSubmit.setTag(dialog);

        // outside canceled
        dialog.setCanceledOnTouchOutside(isOutsideCancel);
        // Both flags follow isOutsideCancel. When it is false, neither an outside touch nor the
        // back key closes the dialog, and only the button does.
        dialog.setCancelable(isOutsideCancel);
        btnSubmit.setOnClickListener(onClickListener);
        dialog.show();
        // The dismiss listener is attached after show, but it still runs on every later dismissal,
        // whether from the button or from a cancel.
        dialog.setOnDismissListener(dialog1 -> {
            dialogInterface.dismissDialog(dialog);
        });
        // The dialog is handed to the caller's interface only after show has succeeded.
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 创建一个确定删除窗口
     * 1.标题与按钮文本使用默认值
     * 2.取消按钮的回调为空
     *
     * @param dialogInterface       对话框接口
     * @param content               对话框内容
     * @param positiveClickListener 确定按钮事件监听器
     */
    public static void createConfirmDeleteDialog(ZalroriaDialogInterface dialogInterface, String content, ButtonClickListener positiveClickListener) {
        // The empty title, submit and cancel texts make the full overload hide the title and keep
        // the layout's default button labels.
        createConfirmDeleteDialog(dialogInterface, "", content, "", "", positiveClickListener);
    }

    /**
     * 创建一个确定删除窗口
     *
     * @param dialogInterface       对话框接口
     * @param title                 对话框标题
     * @param content               对话框内容
     * @param submitText            确定按钮文本
     * @param cancelText            取消按钮文本
     * @param positiveClickListener 确定按钮事件监听器
     */
    public static void createConfirmDeleteDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                                 String cancelText, ButtonClickListener positiveClickListener) {
        // Passes a null negative listener, so the cancel button only dismisses the dialog.
        createConfirmDeleteDialog(dialogInterface, title, content, submitText, cancelText, positiveClickListener, null);
    }

    /**
     * 创建一个确定的对话框
     * 1.标题与按钮文本使用默认值
     * 2.取消按钮的回调为空
     *
     * @param dialogInterface       对话框接口
     * @param content               对话框内容
     * @param positiveClickListener 确定按钮事件监听器
     */
    public static void createConfirmDialog(ZalroriaDialogInterface dialogInterface, String content, ButtonClickListener positiveClickListener) {
        // Same defaults as the short delete overload: the title is hidden and the layout labels
        // are kept.
        createConfirmDialog(dialogInterface, "", content, "", "", positiveClickListener);
    }

    /**
     * 创建一个确定的对话框
     *
     * @param dialogInterface       对话框接口
     * @param title                 对话框标题
     * @param content               对话框内容
     * @param submitText            确定按钮文本
     * @param cancelText            取消按钮文本
     * @param positiveClickListener 确定按钮事件监听器
     */
    public static void createConfirmDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                           String cancelText, ButtonClickListener positiveClickListener) {
        // Passes a null negative listener, so cancel only closes the dialog.
        createConfirmDialog(dialogInterface, title, content, submitText, cancelText, positiveClickListener, null);
    }

    /**
     * 创建一个确认窗口多了一个取消事件
     *
     * @param dialogInterface       dialog接口
     * @param title                 标题
     * @param content               内容
     * @param submitText            确认文本
     * @param cancelText            取消文本
     * @param positiveClickListener 确定事件监听器
     * @param negativeClickListener 取消事件监听器
     */
    public static void createConfirmDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                           String cancelText, ButtonClickListener positiveClickListener, ButtonClickListener negativeClickListener) {
        // Fullest confirm variant, and the other createConfirmDialog overloads end here. The texts
        // follow the same empty-keeps-default rules as createMessageDialog.
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_dialog_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_confirm_dialog_title);
        TextView tvContent = contentView.findViewById(R.id.tv_confirm_dialog_content);

        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        tvContent.setText(content);

        // One listener serves both buttons. It dismisses first and then dispatches on the view id,
        // and each callback is skipped when null.
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_cancel:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(null);
                    }
                    break;
                case R.id.btn_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(null);
                    }
                    break;
            }
        };

        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        // The dismiss listener is attached before show. Every path that closes the dialog, buttons
        // and cancel alike, reports it back through dismissDialog.
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }


    /**
     * 创建一个确认删除窗口，多了一个取消事件
     *
     * @param dialogInterface       dialog接口
     * @param title                 标题
     * @param content               内容
     * @param submitText            确认文本
     * @param cancelText            取消文本
     * @param positiveClickListener 确定事件监听器
     * @param negativeClickListener 取消事件监听器
     */
    public static void createConfirmDeleteDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                                 String cancelText, ButtonClickListener positiveClickListener, ButtonClickListener negativeClickListener) {
        final Activity activity = dialogInterface.activity();
        // Builds the same dialog as the full createConfirmDialog, but from the
        // dialog_delete_confirm layout, with the same ids and the same callback order.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_confirm, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_dialog_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_confirm_dialog_title);
        TextView tvContent = contentView.findViewById(R.id.tv_confirm_dialog_content);

        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        tvContent.setText(content);

        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_cancel:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(null);
                    }
                    break;
                case R.id.btn_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(null);
                    }
                    break;
            }
        };

        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 二维码提示窗口形式
     */
    public static void createQRCodeHintDialog(ZalroriaDialogInterface dialogInterface, String content, ButtonClickListener positiveClickListener) {
        // The cancel button only dismisses. The submit branch calls positiveClickListener without
        // a null check, so callers must pass a non-null listener.
        View contentView = LayoutInflater.from(dialogInterface.activity()).inflate(R.layout.dialog_qr_code_hint, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_dialog_cancel);
        TextView tvContent = contentView.findViewById(R.id.tv_confirm_dialog_content);

        tvContent.setText(content);
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_submit:
                    positiveClickListener.onClick(null);
                    break;
            }
        };
        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogInterface.activity(), R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 版本更新弹窗
     */
    public static void createUpdateDialog(ZalroriaDialogInterface dialogInterface, AppVersionInfo info, ButtonClickListener positiveClickListener) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        TextView tvContent = contentView.findViewById(R.id.tv_update_dialog_content);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        // ScrollingMovementMethod lets a long version description scroll inside the TextView
        // instead of stretching the dialog.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvContent.setText(info.versionsDesc);
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(null);
                    }
                    break;
                // The close icon, unlike the submit button, also calls
                // BusApplication.updateNextTime() after dismissing.
                case R.id.iv_close:
                    BusApplication.updateNextTime();
                    break;
            }
        };

        btnSubmit.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        ivClose.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.setCanceledOnTouchOutside(false);
        // When mustUp is 1, the close icon is hidden and the back key is disabled. Outside touches
        // are already off, so the submit button is the only way out.
        if (info.mustUp == 1) {
            ivClose.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 分享二维码弹窗
     */
    public static void createShareQRCodeDialog(ZalroriaDialogInterface dialogInterface) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_qr_code, null);

        ImageView ivQRCode = contentView.findViewById(R.id.iv_share_qr_code);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();

        // The raw image is decoded once. The resulting bitmap is captured by the long-press lambda
        // below, so the saved file matches the displayed image.
        InputStream in = activity.getResources().openRawResource(R.raw.ic_share_qr_code);
        final Bitmap bitmap = BitmapFactory.decodeStream(in);
        // A failure while closing the stream is ignored because the bitmap has already been
        // decoded.
        try {
            in.close();
        } catch (IOException ignored) {
        }
        ivQRCode.setImageBitmap(bitmap);
        //长按二维码 提示是否保存二维码的对话框到手机
        ivQRCode.setOnLongClickListener(v -> {
            // A long press opens a second dialog through the three-argument createConfirmDialog,
            // so the question is shown as content with no title. Only its confirm button writes
            // the file into the SMBus folder under external storage and shows a toast with the
            // path.
            createConfirmDialog(dialogInterface, "是否将图片保存到手机?", v1 -> {
                String dirPath = Environment.getExternalStorageDirectory() + "/SMBus";
                TempUtils.saveImageToGallery(activity, bitmap, dirPath, "sm_bus_qr_code.jpg");
                Toast.makeText(activity, "图片已保存至" + dirPath + "/sm_bus_qr_code.jpg", Toast.LENGTH_LONG).show();
            });
            // Returning true consumes the long press, so no ordinary click is delivered
            // afterwards.
            return true;
        });

        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 乘客须知弹窗
     * @param dialogInterface
     * @param positiveClickListener
     */
    public static void createPassengerNoticeDialog(ZalroriaDialogInterface dialogInterface, ButtonClickListener positiveClickListener){
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_first_launch_hint, null);

        Button btnSubmit = contentView.findViewById(R.id.btn_first_hint_submit);
        WebView wvPassengerNoticeContent = contentView.findViewById(R.id.wv_passenger_notice_content);

        // The activity is cast to BaseActivity for both web clients. The caller's activity must be
        // a BaseActivity, or the cast throws.
        wvPassengerNoticeContent.setWebViewClient(new ZalroriaWebViewClient((BaseActivity) activity));
        wvPassengerNoticeContent.setWebChromeClient(new ZalroriaWebChromeClient((BaseActivity) activity));

        BusCommonSettingUtils.initWebViewSetting(wvPassengerNoticeContent.getSettings());

        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_first_hint_submit:
                    if(positiveClickListener !=null) {
                        positiveClickListener.onClick(null);
                    }
                    break;

            }
        };

        btnSubmit.setOnClickListener(onClickListener);

        // The notice page is loaded from a fixed address. It is not taken from the caller.
        String url = "https://notice.example/cloud-bus-web-tenant-v2/operate/ticketUseNotice";
        wvPassengerNoticeContent.loadUrl(url);
        // 倒计时3秒后才允许点击同意
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())//在主线程执行观察者
                .subscribe(aLong -> {
                    // Counts down: emissions 0, 1 and 2 give sec 3, 2 and 1, which keep the button
                    // disabled with a countdown label. Emission 3 gives sec 0, which enables the
                    // button and sets its plain label.
                    long sec = 3 - aLong;
                    if (sec > 0) {
                        btnSubmit.setEnabled(false);
                        btnSubmit.setText("（" + sec + "秒后点击）同意");
                    } else {
                        btnSubmit.setEnabled(true);
                        btnSubmit.setText("同意");

                    }
                }, throwable -> {

                });

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogInterface.activity(), R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        // The countdown keeps changing the button's text and enabled state after this tag is set.
        // A click is possible only once the button has been enabled.
        btnSubmit.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        // Outside touches do not close the notice. The dialog stays cancelable, so the back key
        // still dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialogInterface.addPopupWindow(dialog);

    }

    /**
     *  警告提示弹窗
     *  @param dialogInterface
     * @param text  提示文本
     * @param positiveClickListener
     */
    public static void createWarningDialog(ZalroriaDialogInterface dialogInterface, String text, ButtonClickListener positiveClickListener){
        // Shows one warning text with a single acknowledge button. The callback runs after the
        // dialog is dismissed.
        Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_warming, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        TextView tvWarningText = contentView.findViewById(R.id.tv_warm_text);
        tvWarningText.setText(text);
        View.OnClickListener onClickListener = v ->{
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_dialog_submit:
                    if(positiveClickListener !=null) {
                        positiveClickListener.onClick(null);
                    }
                    break;

            }
        };
        btnSubmit.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        // Cancelable is set on the builder, so the created dialog starts non-cancelable. Outside
        // touches and the back key both leave it open, and only the button closes it.
        builder.setCancelable(false);//设置屏幕不响应返回键
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }


    /**
     * 乘车码窗口
     */
    public static void createMicroBusOrderDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                                 String cancelText, ButtonClickListener positiveClickListener, ButtonClickListener negativeClickListener) {
        // Stretches the content root to the full window size. The cast to FrameLayout.LayoutParams
        // requires rel's parent in dialog_bus_order to be a FrameLayout.
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bus_order, null);
        RelativeLayout rel = contentView.findViewById(R.id.rel_order_dialog_content);
        Button btnSubmit = contentView.findViewById(R.id.btn_order_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_order_dialog_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_order_dialog_title);
        TextView tvContent = contentView.findViewById(R.id.tv_order_dialog_content);
        RelativeLayout relBtn = contentView.findViewById(R.id.rel_dialog_order);

        FrameLayout.LayoutParams relParams = (FrameLayout.LayoutParams) rel.getLayoutParams();
        relParams.width = (int) ScreenUtils.getWindowWidth(activity);
        relParams.height = (int) ScreenUtils.getWindowHeight(activity);
        rel.setLayoutParams(relParams);

        RelativeLayout.LayoutParams relBtnParams = (RelativeLayout.LayoutParams) relBtn.getLayoutParams();
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        // An empty cancelText hides the cancel button and fixes the button row at 103 dp,
        // converted to pixels. Otherwise the row wraps both buttons.
        if (!StringUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setVisibility(View.VISIBLE);
            relBtnParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            btnCancel.setVisibility(View.GONE);
            relBtnParams.width = ScreenUtils.dpToPxInt(activity, 103);
        }
        relBtn.setLayoutParams(relBtnParams);
        tvContent.setText(content);

        // Unlike the confirm dialogs, this listener runs the callback first and dismisses
        // afterwards. Cancel passes 0 and submit passes 1 to its callback.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.btn_order_dialog_cancel:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(0);
                    }
                    break;
                case R.id.btn_order_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(1);
                    }
                    break;
            }
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
        };

        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTemp);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        rel.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        // setCancelable(false) also stops the back key, so only the two buttons close this dialog.
        dialog.setCancelable(false);//取消点击Dialog之外的区域
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 设置屏幕背景透明度
     * @param context
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity context, float bgAlpha){
        // Window alpha runs from 0.0, fully transparent, to 1.0, opaque. For example, 0.5 makes
        // the whole activity window half see-through until the method is called again with 1.0.
        // FLAG_DIM_BEHIND is added on each call.
        WindowManager.LayoutParams lp=context.getWindow().getAttributes();
        lp.alpha=bgAlpha;//0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }



    /**
     * 提示用户开启定位的Dialog提示框
     * @param dialogInterface
     */
    public static void GpsServiceDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                        String cancelText, ButtonClickListener positiveClickListener, ButtonClickListener negativeClickListener){
        // Same construction as createMicroBusOrderDialog, but inflated from dialog_gps_service. It
        // uses the same view ids, the same 0/1 callback arguments and the same rule of closing
        // only through its buttons.
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_gps_service, null);
        RelativeLayout rel = contentView.findViewById(R.id.rel_order_dialog_content);
        Button btnSubmit = contentView.findViewById(R.id.btn_order_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_order_dialog_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_order_dialog_title);
        TextView tvContent = contentView.findViewById(R.id.tv_order_dialog_content);
        RelativeLayout relBtn = contentView.findViewById(R.id.rel_dialog_order);

        FrameLayout.LayoutParams relParams = (FrameLayout.LayoutParams) rel.getLayoutParams();
        relParams.width = (int) ScreenUtils.getWindowWidth(activity);
        relParams.height = (int) ScreenUtils.getWindowHeight(activity);
        rel.setLayoutParams(relParams);

        RelativeLayout.LayoutParams relBtnParams = (RelativeLayout.LayoutParams) relBtn.getLayoutParams();
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setVisibility(View.VISIBLE);
            relBtnParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            btnCancel.setVisibility(View.GONE);
            relBtnParams.width = ScreenUtils.dpToPxInt(activity, 103);
        }
        relBtn.setLayoutParams(relBtnParams);
        tvContent.setText(content);

        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.btn_order_dialog_cancel:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(0);
                    }
                    break;
                case R.id.btn_order_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(1);
                    }
                    break;
            }
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
        };

        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTemp);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        rel.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.setCancelable(false);//取消点击Dialog之外的区域
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }



    /**
     * 银联云闪付小程序app弹窗
     * @param dialogInterface
     * @param imgUrl    图片地址
     * @param positiveClickListener
     */
    public static void createUnionpayAppDialog(ZalroriaDialogInterface dialogInterface, String imgUrl, ButtonClickListener positiveClickListener,ButtonClickListener negativeClickListener){

        // Picasso's fit() sizes the downloaded image to the ImageView's bounds. The same loading
        // drawable is used as placeholder and as error image, so a failed download looks like a
        // load still in progress.
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_unionpay_app, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_unionpay_dialog_close);
        ImageView ivContent = contentView.findViewById(R.id.iv_unionpay_dialog_content);
        Picasso.with(activity)
                .load(imgUrl)
                .fit()
                .placeholder(R.drawable.bg_dialog_loading)
                .error(R.drawable.bg_dialog_loading)
                .into(ivContent);
        // A tap on the image is the positive action and a tap on the close icon is the negative
        // one. The dialog is dismissed before either callback.
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.iv_unionpay_dialog_close:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(null);
                    }
                    break;
                case R.id.iv_unionpay_dialog_content:
                    if(positiveClickListener !=null) {
                        positiveClickListener.onClick(null);
                    }
                    break;

            }
        };

        ivClose.setOnClickListener(onClickListener);
        ivContent.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        ivClose.setTag(dialog);
        ivContent.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * The view, its widgets, the click listener and the dialog are built when none is kept or the
     * activity differs, and kept in static fields until the dialog is dismissed. Calls in between
     * only change the text and visibility. They reuse the building call's activity,
     * dialogInterface and listeners; the listeners passed in between are not used.
     */
    private static View mbsCancleDialogView;//乘车码布局，转为静态View 防止重复性初始化
    private static AlertDialog alertDialog;//静态Dialog

    /**
     * These widget references belong to mbsCancleDialogView. They are assigned together when that
     * view is inflated and cleared together in its dismiss listener.
     */
    static RelativeLayout rel;
    static Button btnSubmit;
    static Button btnCancel;
    static TextView tvTitle;
    static TextView tvContent;
    static RelativeLayout relBtn;

    /**
     * 取消订单弹窗
     * 布局、控件、点击事件和Dialog在未保存或Activity变化时初始化并保存为静态，关闭前再次调用只更新显示的内容
     */
    public static AlertDialog createMbsCancelOrderDialog(ZalroriaDialogInterface dialogInterface, String title, String content, String submitText,
                                                 String cancelText, ButtonClickListener positiveClickListener, ButtonClickListener negativeClickListener) {
        // Later calls update only the texts and visibility, so the returned dialog keeps the click
        // and dismiss behaviour of the call that built it.
        final Activity activity = dialogInterface.activity();
        // The view is rebuilt when nothing is cached or when the cached view was inflated for
        // another activity, compared by identity. For example, a first call from activity A builds
        // everything. A second call from A before dismissal only updates the texts, and a call
        // from activity B builds a new set.
        if(mbsCancleDialogView == null || mbsCancleDialogView.getContext() != activity){
            mbsCancleDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_bus_order, null);
            rel = mbsCancleDialogView.findViewById(R.id.rel_order_dialog_content);
            btnSubmit = mbsCancleDialogView.findViewById(R.id.btn_order_dialog_submit);
            btnCancel = mbsCancleDialogView.findViewById(R.id.btn_order_dialog_cancel);
            tvTitle = mbsCancleDialogView.findViewById(R.id.tv_order_dialog_title);
            tvContent = mbsCancleDialogView.findViewById(R.id.tv_order_dialog_content);
            relBtn = mbsCancleDialogView.findViewById(R.id.rel_dialog_order);
            FrameLayout.LayoutParams relParams = (FrameLayout.LayoutParams) rel.getLayoutParams();
            relParams.width = (int) ScreenUtils.getWindowWidth(activity);
            relParams.height = (int) ScreenUtils.getWindowHeight(activity);
            rel.setLayoutParams(relParams);
            // This lambda captures the listeners of the building call. As in the order dialog, the
            // callback runs first (0 for cancel, 1 for submit) and the dismiss follows.
            View.OnClickListener onClickListener = v -> {
                switch (v.getId()) {
                    case R.id.btn_order_dialog_cancel:
                        if (negativeClickListener != null) {
                            negativeClickListener.onClick(0);
                        }
                        break;
                    case R.id.btn_order_dialog_submit:
                        if (positiveClickListener != null) {
                            positiveClickListener.onClick(1);
                        }
                        break;
                }
                AlertDialog dialog = (AlertDialog) v.getTag();
                dialog.dismiss();
            };

            btnSubmit.setOnClickListener(onClickListener);
            btnCancel.setOnClickListener(onClickListener);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTemp);
            builder.setView(mbsCancleDialogView);
            alertDialog = builder.create();
            btnSubmit.setTag(alertDialog);
            btnCancel.setTag(alertDialog);
            rel.setTag(alertDialog);
            // The identity check ensures that dismissing an older dialog, left over after a
            // rebuild for another activity, does not clear the newer cache. Only the dialog still
            // held in alertDialog resets the static fields.
            alertDialog.setOnDismissListener(dialog1 -> {
                dialogInterface.dismissDialog((AlertDialog) dialog1);
                if (alertDialog == dialog1) {
                    mbsCancleDialogView = null;
                    alertDialog = null;
                    rel = null;
                    btnSubmit = null;
                    btnCancel = null;
                    tvTitle = null;
                    tvContent = null;
                    relBtn = null;
                }
            });
            alertDialog.setCancelable(false);//取消点击Dialog之外的区域
        }
        // This runs on every call and relies on the cached fields being non-null. It is safe
        // because a dismissal nulls all of them together, and the next call then takes the rebuild
        // branch.
        RelativeLayout.LayoutParams relBtnParams = (RelativeLayout.LayoutParams) relBtn.getLayoutParams();
        if (StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(submitText)) {
            btnSubmit.setText(submitText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setVisibility(View.VISIBLE);
            relBtnParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            btnCancel.setVisibility(View.GONE);
            // Same rule as the order dialog: without a cancel text, the button row is fixed at 103
            // dp.
            relBtnParams.width = ScreenUtils.dpToPxInt(activity, 103);
        }
        relBtn.setLayoutParams(relBtnParams);
        tvContent.setText(content);

        // The kept AlertDialog instance is shown and returned, so callers can
        // dismiss it directly. This method never passes it to addPopupWindow.
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 用户协议与隐私政策确认弹窗
     * @param dialogInterface
     * @param positiveClickListener
     */
    public static void createNewCheckDialog(ZalroriaDialogInterface dialogInterface, ButtonClickListener positiveClickListener) {
        // Only the submit button closes this dialog, calling the callback first and then
        // dismissing. The two link texts open WebViewActivity with a urlType extra and leave the
        // dialog open underneath.
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_check, null);
        TextView mTvTitle = contentView.findViewById(R.id.tv_first_hint_title);
        Button mBtnSubmit = contentView.findViewById(R.id.btn_first_hint_submit);
        TextView mTvContent = contentView.findViewById(R.id.tv_content);
        TextView tvPrivate = contentView.findViewById(R.id.tv_private);
        TextView tvRule = contentView.findViewById(R.id.tv_user_rule);
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            switch (v.getId()) {
                case R.id.btn_first_hint_submit:
                    if(positiveClickListener !=null) {
                        positiveClickListener.onClick(null);
                    }
                    dialog.dismiss();
                    break;
                case R.id.tv_private:
                    Intent intentPrivate=new Intent(activity,WebViewActivity.class);
                    intentPrivate.putExtra("urlType","privateProtocol");
                    activity.startActivity(intentPrivate);
                    break;
                case R.id.tv_user_rule:
                    Intent intentRule=new Intent(activity,WebViewActivity.class);
                    intentRule.putExtra("urlType","userRule");
                    activity.startActivity(intentRule);
                    break;
            }
        };
        mBtnSubmit.setOnClickListener(onClickListener);
        tvPrivate.setOnClickListener(onClickListener);
        tvRule.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogInterface.activity(), R.style.CustomDialog);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        mBtnSubmit.setTag(dialog);
        tvPrivate.setTag(dialog);
        tvRule.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        // Outside touches are ignored, but the dialog stays cancelable, so the back key can still
        // close it without calling the callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 显示大图的Dialog
     * @param dialogInterface
     */
    public static void createImageDialog(ZalroriaDialogInterface dialogInterface, String path) {
        // The layout is inflated before the path check. An empty path returns without creating or
        // showing a dialog.
        Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_show, null);
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        PhotoView imgPhoto = contentView.findViewById(R.id.photo_view);
        if (StringUtils.isEmpty(path)) return;
        View.OnClickListener onClickListener = v -> {
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
        };
        tvClose.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTemp);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        tvClose.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        // A path that starts with "http" matches both http and https addresses and is loaded
        // through Picasso. Any other path is treated as a local file path.
        if (path.startsWith("http")) {
            Picasso
                    .with(activity).load(path)
                    .placeholder(R.drawable.bg_image_loading)
                    .error(R.drawable.bg_image_load_fail)
                    .into(imgPhoto);
        } else {
            File file = new File(path);
            // A missing local file also returns early, leaving the dialog created but never shown
            // or registered.
            if (!file.exists()) return;
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // inSampleSize asks the decoder to skip pixels while decoding, so a large photo is
            // held at a fraction of its full size.
            opt.inSampleSize = 3;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
            imgPhoto.setImageBitmap(bitmap);
        }
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * Holds the dialog of the most recent privacy-dialog interaction. Both the button listener and
     * the clickable spans store their dialog here, read from the tag of the clicked view.
     */
    private static AlertDialog privateAlertDialog;

    /**
     * 隐私政策弹窗提示
     * @param dialogInterface
     */
    public static void createPrivacyDialog(ZalroriaDialogInterface dialogInterface, String content, ButtonClickListener positiveClickListener) {
        final Activity activity = dialogInterface.activity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.activity_privacy_protocol, null);
        Button btnSubmit = contentView.findViewById(R.id.btn_dialog_submit);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvViewPolicy = contentView.findViewById(R.id.tv_view_policy);
        // LinkMovementMethod is needed for the ClickableSpans built by addClickablePart to receive
        // taps. tvContent is also tagged with the dialog below, so a span can find it through
        // widget.getTag().
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(addClickablePart(activity, content), TextView.BufferType.SPANNABLE);

        // Cancel and submit call the same positiveClickListener with their own view id. Callers
        // tell them apart by comparing with R.id.btn_cancel or R.id.btn_dialog_submit, and the
        // dialog is dismissed after the callback.
        View.OnClickListener onClickListener = v -> {
            privateAlertDialog = (AlertDialog) v.getTag();

            switch (v.getId()) {
                case R.id.btn_cancel:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(v.getId());
                    }
                    privateAlertDialog.dismiss();
                    break;
                case R.id.btn_dialog_submit:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(v.getId());
                    }
                    privateAlertDialog.dismiss();
                    break;
            }
        };

        btnSubmit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
        tvViewPolicy.setOnClickListener(onClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        // The builder makes the dialog non-cancelable, so the back key and outside touches leave
        // the privacy prompt open.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        btnSubmit.setTag(dialog);
        btnCancel.setTag(dialog);
        tvViewPolicy.setTag(dialog);
        tvContent.setTag(dialog);
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        dialogInterface.addPopupWindow(dialog);
    }

    /**
     * 设置TextView的部分文字的点击事件
     */
    private static SpannableStringBuilder addClickablePart(final Activity activity, String content) {
        // Copies content into a builder and makes the first occurrence of each bracketed title
        // clickable. Content must contain both titles: indexOf returns -1 for a missing one, and
        // setSpan rejects the negative start.
        SpannableStringBuilder spn = new SpannableStringBuilder();
        spn.append(content);

        String[] privacyContent = {"《用户协议》", "《隐私政策》"};
        for (final String str : privacyContent) {
            int start = content.indexOf(str);
            // Example: if the first title begins at index 10, its span covers 10 to 16, because
            // each title is six characters long.
            int end = start + str.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The span is attached to tvContent, whose tag is the privacy dialog, so the
                    // dialog can be recorded before the policy page opens.
                    AlertDialog dialog = (AlertDialog) widget.getTag();
                    privateAlertDialog = dialog;
                    if (str.equals("《用户协议》")) {
                        Intent intent=new Intent(activity,WebViewActivity.class);
                        intent.putExtra("urlType","userRule");
                        // Both links start WebViewActivity for a result with request code 5, so
                        // the calling activity receives the result in onActivityResult.
                        activity.startActivityForResult(intent,5);
                    } else {
                        Intent intentPrivate=new Intent(activity,WebViewActivity.class);
                        intentPrivate.putExtra("urlType","privateProtocol");
                        activity.startActivityForResult(intentPrivate,5);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link text in a fixed colour without the default underline.
                    ds.setColor(Color.parseColor("#2C65C6"));
                    ds.setUnderlineText(false);
                }
            };
            spn.setSpan(clickableSpan, start, end, 0);
        }

        return spn;
    }

    /**
     * 活动二维码
     *
     * @param dialogInterface
     * @param url             二维码内容
     * @param title           标题
     * @param content         提示
     * @param positiveClickListener
     */
    public static void activityQrCodeDialog(ZalroriaDialogInterface dialogInterface, String url, String title, String content,ButtonClickListener positiveClickListener) {
        // The QR bitmap is generated from url by BusQRCodeUtils.createQRImage. Empty title or
        // content keeps the layout's default text.
        Activity activity = dialogInterface.activity();
        View contentView= LayoutInflater.from(activity).inflate(R.layout.view_activity_qr_code, null);
        TextView tvtitle = contentView.findViewById(R.id.tv_title);
        TextView tvTip = contentView.findViewById(R.id.tv_tip);
        if (!StringUtils.isEmpty(content)) {
            tvTip.setText(content);
        }
        if (!StringUtils.isEmpty(title)) {
            tvtitle.setText(title);
        }
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ImageView ivQr = contentView.findViewById(R.id.iv_qr_code);
        Bitmap qrImage = BusQRCodeUtils.createQRImage(url);
        ivQr.setImageBitmap(qrImage);
        ivQr.invalidate();
        // Only the close icon gets this listener. It passes its view id to the callback and then
        // dismisses. The builder is non-cancelable, so the icon is the only way to close the
        // dialog.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_close:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(v.getId());
                    }
                    AlertDialog dialog = (AlertDialog) v.getTag();
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(dialog1 -> dialogInterface.dismissDialog(dialog));
        dialog.show();
        ivClose.setOnClickListener(onClickListener);
        ivClose.setTag(dialog);
        dialogInterface.addPopupWindow(dialog);
    }

    /***会员订单退款*/
    public static void memberRefundDialog(BusBaseActivity activity, int limitNum,int price, RefundCallBack refundCallBack) {
        // Takes a BusBaseActivity directly instead of a ZalroriaDialogInterface, and registers the
        // dialog through the activity's own addPopupWindow and dismissDialog.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_member_order_refund, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvRefundAmount = contentView.findViewById(R.id.tv_refund_amount);
        TextView tvOperate = contentView.findViewById(R.id.tv_operate);
        TextView tvReduce = contentView.findViewById(R.id.tv_reduce);
        TextView tvPlus = contentView.findViewById(R.id.tv_plus);
        EditText edtNum = contentView.findViewById(R.id.edt_num);
        SpannableStringUtils.getInstance("¥0.00")
                .setTextSize(1, 5, 17)
                .setTextStyle(1, 5, 1)
                .setText(tvRefundAmount);
        // RxTextView.textChanges emits the current text as soon as it is subscribed, and skip(1)
        // drops that first emission. For example, with limitNum 3 and price 1500, typing 2 stores
        // mCount 2, enables both buttons, and formats 2 * 1500 = 3000 as the refund amount.
        RxTextView.textChanges(edtNum).skip(1).subscribe(charSequence -> {
            // Empty text counts as 0; otherwise the field must hold digits only when it changes.
            int count = StringUtils.parseCount(charSequence);
            mCount = count;
            tvPlus.setEnabled(count < limitNum);
            tvReduce.setEnabled(count > 0);
            String refundAmount = MoneyUtils.getMoneyRoundingModeString(count * price);
            SpannableStringUtils.getInstance(refundAmount)
                    .setTextSize(1, refundAmount.length(), 17)
                    .setTextStyle(1, refundAmount.length(), 1)
                    .setText(tvRefundAmount);
        });
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_close:
                    AlertDialog dialog = (AlertDialog) v.getTag();
                    dialog.dismiss();
                    break;
                case R.id.tv_operate:
                    // The count is parsed again from the field instead of reusing mCount, so the
                    // confirmed value matches the text currently shown. A count below 1 shows a
                    // toast and keeps the dialog open.
                    mCount = StringUtils.parseCount(edtNum.getText());
                    if(mCount<1){
                        ToastUtils.showText(activity,"请选择退款数量");
                        return;
                    }
                    refundCallBack.handleRefund(mCount);
                    AlertDialog dialog1 = (AlertDialog) v.getTag();
                    dialog1.dismiss();
                    break;
                case R.id.tv_reduce:
                    // Decrements by one but never goes below 0. Setting the text fires the
                    // watcher, which refreshes mCount, the button states and the amount.
                    int reductionNum = StringUtils.parseCount(edtNum.getText());
                    if (reductionNum > 0) {
                        reductionNum--;
                        edtNum.setText(reductionNum + "");
                    } else {
                        edtNum.setText("0");
                    }
                    break;
                case R.id.tv_plus:
                    // Increments by one up to limitNum. A typed value above the limit is reset to
                    // the limit: with limitNum 3, "5" becomes "3".
                    int addNum = StringUtils.parseCount(edtNum.getText());
                    if (addNum < limitNum) {
                        addNum++;
                        edtNum.setText(addNum + "");
                    } else {
                        edtNum.setText(limitNum + "");
                    }
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(contentView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(dialog1 -> activity.dismissDialog(dialog));
        // The listeners and tags are attached after show. Every clickable view receives the same
        // dialog as its tag, which its branch dismisses.
        dialog.show();
        ivClose.setOnClickListener(onClickListener);
        ivClose.setTag(dialog);
        tvOperate.setOnClickListener(onClickListener);
        tvOperate.setTag(dialog);
        tvReduce.setOnClickListener(onClickListener);
        tvReduce.setTag(dialog);
        tvPlus.setOnClickListener(onClickListener);
        tvPlus.setTag(dialog);
        activity.addPopupWindow(dialog);
    }

    /**公益活动核验*/
    public static void teachActivityValidDialog(BusBaseActivity activity, MktTeachActivityReservationVO data, RefundCallBack refundCallBack, DialogUtils.ButtonClickListener negativeClickListener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_teach_valid, null);
        ImageView ivPic = contentView.findViewById(R.id.iv_pic);
        TextView tvTitle=contentView.findViewById(R.id.tv_title);
        TextView tvExplainArea = contentView.findViewById(R.id.tv_explain_area);
        TextView tvExplainStartTime = contentView.findViewById(R.id.tv_explain_start_time);
        TextView tvReservationNum = contentView.findViewById(R.id.tv_reservation_num);
        TextView tvHasVerifyNum = contentView.findViewById(R.id.tv_has_verify_num);
        TextView tvVerifyNum = contentView.findViewById(R.id.tv_verify_num);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        Glide.with(activity)
                .load(data.activityPic)
                .transform(new GlideRoundTransform(activity, 2))
                .placeholder(R.drawable.icon_default_detail)
                .error(R.drawable.icon_default_detail)
                .into(ivPic);
        TextView textView = contentView.findViewById(R.id.tv_explain_status);
        // The activity status is mapped to an enum whose title labels the status chip. The three
        // known states each get their own background and text colour, and any other value keeps
        // the layout's styling.
        TeachActivityStateEnum teachActivityStateEnum = TeachActivityStateEnum.fromState(data.actStatus);
        textView.setText(teachActivityStateEnum.title);
        switch (teachActivityStateEnum) {
            case WAIT_START:
                textView.setBackgroundResource(R.drawable.bg_explain_state_not_start1);
                textView.setTextColor(Color.parseColor("#FF183CE5"));
                break;
            case STARTING:
                textView.setBackgroundResource(R.drawable.bg_explain_state_ing1);
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case END:
                textView.setBackgroundResource(R.drawable.bg_explain_state_finish1);
                textView.setTextColor(Color.parseColor("#FF666666"));
                break;
            default:
                break;
        }
        tvTitle.setText(data.activityName);
        tvExplainArea.setText(data.activityPosition);
        tvExplainStartTime.setText(data.realStartTime);
        tvReservationNum.setText(data.reservationQuantity+"");
        tvHasVerifyNum.setText(data.verifyQuantity+"");
        // Remaining verifications are reservations minus those already verified, for example 10 -
        // 4 = 6. This caps the plus button and the count.
        int remaingNum=data.reservationQuantity-data.verifyQuantity;
        tvVerifyNum.setText(remaingNum+"");
        TextView tvOperate = contentView.findViewById(R.id.tv_operate);
        TextView tvReduce = contentView.findViewById(R.id.tv_reduce);
        TextView tvPlus = contentView.findViewById(R.id.tv_plus);
        EditText edtNum = contentView.findViewById(R.id.edt_num);
        // mCount is reset because the confirm branch below reads it directly without re-parsing.
        // Otherwise a value left over from an earlier count dialog could be submitted.
        mCount=0;
        RxTextView.textChanges(edtNum).skip(1).subscribe(charSequence -> {
            int count = StringUtils.parseCount(charSequence);
            mCount = count;
            tvPlus.setEnabled(count < remaingNum);
            tvReduce.setEnabled(count > 0);
        });
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_close:
                    // The close branch calls negativeClickListener without a null check, so
                    // callers must pass one.
                    negativeClickListener.onClick(null);
                     AlertDialog closeDialog = (AlertDialog) v.getTag();
                     closeDialog.dismiss();
                    break;
                case R.id.tv_operate:
                    // Below 1, a toast is shown. Otherwise the callback gets the count and the
                    // dialog stays open, because this branch does not dismiss it.
                    if(mCount<1){
                        ToastUtils.showText(activity,"请选择核验人数");
                        return;
                    }
                    refundCallBack.handleRefund(mCount);

                    break;
                case R.id.tv_reduce:
                    int reductionNum = StringUtils.parseCount(edtNum.getText());
                    if (reductionNum > 0) {
                        reductionNum--;
                        edtNum.setText(reductionNum + "");
                    } else {
                        edtNum.setText("0");
                    }
                    break;
                case R.id.tv_plus:
                    int addNum = StringUtils.parseCount(edtNum.getText());
                    if (addNum < remaingNum) {
                        addNum++;
                        edtNum.setText(addNum + "");
                    } else {
                        // With 6 remaining, a typed "9" is set back to "6". Setting the text fires
                        // the watcher, which updates mCount and the button states.
                        edtNum.setText(remaingNum + "");
                    }
                    break;
            }
        };
        // The builder gets no view. The layout is placed directly into the dialog's window after
        // show, replacing the AlertDialog's own content.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(dialog1 -> activity.dismissDialog(dialog));
        dialog.show();
        Window window = dialog.getWindow();
        // Zero decor padding and MATCH_PARENT in both directions stretch the content over the
        // whole screen, so the layout itself draws any dimmed margin.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setContentView(contentView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tvOperate.setOnClickListener(onClickListener);
        tvOperate.setTag(dialog);
        tvReduce.setOnClickListener(onClickListener);
        tvReduce.setTag(dialog);
        tvPlus.setOnClickListener(onClickListener);
        tvPlus.setTag(dialog);
        ivClose.setOnClickListener(onClickListener);
        ivClose.setTag(dialog);
        activity.addPopupWindow(dialog);
    }

    /*****************************************************************************************************/
    /**
     * 通用输入框数据回调
     */
    public interface EditTextCallBack {
        void handle(String time);
    }

    /**
     * OnMapAppSelectedListener
     *
     * @param <T>
     */
    public interface OnMapAppSelectedListener<T> {

        void noAvailableMapApp(String mapAppName);

        void onAmapSelect(T destination);

        void onBaiduMapSelect(T d);

        void onTencentMapSelect(T d);
    }
    public interface RefundCallBack {
        /**
         * Receives the count chosen in a count dialog. For memberRefundDialog it is the number to
         * refund, at least 1. For teachActivityValidDialog it is the number of people to verify,
         * at most the remaining count.
         */
        void handleRefund(int count);
    }
}

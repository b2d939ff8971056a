/*
 * Shows a bottom share sheet and sends the content to WeChat, WeChat Moments or QQ, or opens a
 * QR-code dialog. initShare must run first: it stores the activity and share data in static fields
 * that the share methods and the QQ listener read later, so each new call replaces the previous
 * share. createSharePopupWindow shows only the platforms listed in the data. One click listener
 * routes each choice to weChatShare, weChatShareMiniProgram, qqShare or the QR dialog, then
 * dismisses the sheet. Mini-program content goes through the mini-program sender, and every other
 * content type goes as a webpage link.
 */
package com.lanvonia.xmstmemployee.core.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.share.constants.ShareContentTypeEnum;
import com.lanvonia.xmstmemployee.core.share.constants.SharePlatformTypeEnum;
import com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.wxapi.Util;

public class SharePopUtils {
    /**
     * This is static, so it holds the activity from the most recent initShare call; the QQ
     * listener shows its toasts against it.
     */
    private static Activity activity;
    private static ShareInfoVO mShareInfoVO;
    /**
     * Replaced with a fresh instance on every qqShare call.
     */
    private static Tencent mTencent;

    /**
     * Call this before the sheet's buttons are used; the share methods return without sending when
     * no data is stored.
     */
    public static void initShare(DialogUtils.ZalroriaDialogInterface dialogInterface, ShareInfoVO vo) {
        activity = dialogInterface.activity();
        mShareInfoVO = vo;
    }

    public static void createSharePopupWindow(final DialogUtils.ZalroriaDialogInterface dialogInterface) {
        final Activity activity = dialogInterface.activity();
        // 自定义弹出的view
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share_plate, null);
        // The window is focusable, so it takes key events and the back key can close it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOnDismissListener(() -> dialogInterface.dismissDialog(popupWindow));
        //处理popWindow显示内容
        view.setOnTouchListener((v, event) -> false);

        //监听点击事件
        View.OnClickListener listener=(v-> {
            // The cancel button's id falls through to default.
            switch (v.getId()) {
                case R.id.lin_wechat: {
                    if (SystemUtils.isInstalledWeiXin(activity)) {
                        // Content type picks the sender: code 6 goes as a mini-program card. Any
                        // other code, including an unknown one that fromStatus maps to web, goes
                        // as a webpage link. The argument 0 is the chat scene.
                        if (ShareContentTypeEnum.SHARE_MINI_PROGRAM == ShareContentTypeEnum.fromStatus(mShareInfoVO.shareContentType)) {
                            weChatShareMiniProgram(0);
                        } else {
                            weChatShare(0);
                        }
                    }else {
                        ToastUtils.showText(activity, "请先安装微信");
                    }
                    break;
                }
                case R.id.lin_wechat_circle: {
                    if (SystemUtils.isInstalledWeiXin(activity)) {
                        if (ShareContentTypeEnum.SHARE_MINI_PROGRAM == ShareContentTypeEnum.fromStatus(mShareInfoVO.shareContentType)) {
                            weChatShareMiniProgram(1);
                        } else {
                            // Argument 1 selects the Moments scene in the webpage sender.
                            weChatShare(1);
                        }
                    }else {
                        ToastUtils.showText(activity, "请先安装微信");
                    }
                    break;
                }
                case R.id.lin_qr_code:{
                    BusDialogUtils.createShareQRCodeDialog(dialogInterface);
                    break;
                }
                case R.id.lin_qq: {
                    // QQ is detected by its package name before any share is attempted.
                    if (SystemUtils.isInstalledApp(activity, "com.tencent.mobileqq")) {
                        qqShare();
                    }else {
                        ToastUtils.showText(activity, "请先安装QQ");
                    }
                    break;
                }
                default:
                    break;
            }
            // This runs after every case, so the sheet closes whether a share started, a toast was
            // shown, or cancel was tapped.
            popupWindow.dismiss();
        });

        //设置监听事件
        LinearLayout lin_wechat = view.findViewById(R.id.lin_wechat);
        LinearLayout lin_wechat_circle = view.findViewById(R.id.lin_wechat_circle);
        LinearLayout lin_qr_code = view.findViewById(R.id.lin_qr_code);
        LinearLayout lin_qq = view.findViewById(R.id.lin_qq);
        lin_wechat.setOnClickListener(listener);
        lin_wechat_circle.setOnClickListener(listener);
        lin_qr_code.setOnClickListener(listener);
        lin_qq.setOnClickListener(listener);

        // Items are only ever made visible here; a platform missing from the list keeps the
        // visibility the layout gives it. For "1,4", the WeChat and QR-code items show. Empty
        // pieces, as in "1,,3", are skipped, and unknown codes show WeChat through the fromStatus
        // fallback.
        if (mShareInfoVO != null && !StringUtils.isEmpty(mShareInfoVO.sharePlatform)) {
            String[] platforms = mShareInfoVO.sharePlatform.split(",");
            for (int i = 0; i < platforms.length; i++) {
                String type = platforms[i];
                if (!StringUtils.isEmpty(type)) {
                    switch (SharePlatformTypeEnum.fromStatus(type)) {
                        case SHARE_PLATFORM_TYPE_WX: {
                            lin_wechat.setVisibility(View.VISIBLE);
                            break;
                        }
                        case SHARE_PLATFORM_TYPE_WX_CIRCLE: {
                            lin_wechat_circle.setVisibility(View.VISIBLE);
                            break;
                        }
                        case SHARE_PLATFORM_TYPE_QR_CODE: {
                            lin_qr_code.setVisibility(View.VISIBLE);
                            break;
                        }
                        case SHARE_PLATFORM_TYPE_QQ: {
                            lin_qq.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }

        View btnQuit = view.findViewById(R.id.tv_share_cancel);
        btnQuit.setOnClickListener(listener);

        // However the window closes, this removes it from the dialog interface that addPopupWindow
        // registers it with below.
        popupWindow.setOnDismissListener(() -> {
            dialogInterface.dismissDialog(popupWindow);
        });
        dialogInterface.addPopupWindow(popupWindow);
        //弹窗位置设置
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Side length in pixels of the square thumbnail for webpage shares, giving a 150x150 bitmap.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * 分享到微信
     */
    private static void weChatShareMiniProgram(int type) {
        if (mShareInfoVO == null) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", false);
        WXMiniProgramObject wxObj = new WXMiniProgramObject();
        wxObj.webpageUrl = mShareInfoVO.openUrl; //兼容低版本的网页链接
        wxObj.miniprogramType = mShareInfoVO.miniprogramType;// 正式版:0，测试版:1，体验版:2
        wxObj.userName = mShareInfoVO.userName;     // 小程序原始id
        wxObj.path = mShareInfoVO.path;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(wxObj);
        msg.title = mShareInfoVO.title;                    // 小程序消息title
        msg.description = mShareInfoVO.desc;               // 小程序消息desc
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        // Scaling to the bitmap's own size can return the source itself; the identity check then
        // keeps it from being recycled before it is encoded.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumb, thumb.getWidth(), thumb.getHeight(), true);
        if (bitmap != thumb) {
            thumb.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(bitmap, true);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Sent to the chat scene.
        req.scene = 0;
        iwxapi.sendReq(req);
    }

    /**
     * 分享到微信
     */
    static void weChatShare(int type) {
        // Returns without sending when no share data is stored.
        if (mShareInfoVO == null) return;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", false);
        WXWebpageObject webObject = new WXWebpageObject();
        webObject.webpageUrl = mShareInfoVO.openUrl;
        WXMediaMessage msg = new WXMediaMessage(webObject);
        msg.title = mShareInfoVO.title;
        msg.description = mShareInfoVO.desc;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        // The scaled copy is what gets sent, so the decoded source is recycled straight away,
        // unless it already had that size and is itself the copy.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        if (bitmap != thumb) {
            thumb.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The caller's 0 or 1 passes straight through as the scene: chat or Moments.
        req.scene = type;
        iwxapi.sendReq(req);
    }

    /**
     * 分享到QQ
     */
    static void qqShare() {
        if (mShareInfoVO == null) return;
        // The third argument is the file provider authority handed to the QQ SDK.
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", activity, "com.lanvonia.xmstmemployee.fileprovider");
        Bundle params = new Bundle();
        params.putString("title", mShareInfoVO.title);
        params.putString("summary", mShareInfoVO.desc);
        params.putString("targetUrl", mShareInfoVO.openUrl);// 这条分享消息被好友点击后的跳转URL。
        // The QQ image comes from thumbUrl, while both WeChat senders embed the launcher icon.
        params.putString("imageUrl", mShareInfoVO.thumbUrl);
        params.putString("appName","示例出行");
        // 默认图文分享
        params.putInt("req_type", 1);
        // The result arrives asynchronously in MyIUiListener.
        mTencent.shareToQQ(activity, params, new MyIUiListener());
    }

    /**
     * Reports the QQ share outcome as toasts on the stored activity.
     */
    public static class  MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            //分享成功
            ToastUtils.showText(activity, "分享成功");
        }
        @Override
        public void onError(UiError uiError) {
            //分享失败
            ToastUtils.showText(activity, "分享失败");
        }
        @Override
        public void onCancel() {
            //分享取消
            ToastUtils.showText(activity, "取消分享");
        }

        @Override
        public void onWarning(int code) {
            // Only the numeric code is shown, turned to text by concatenation, so a code of 3
            // shows "3".
            ToastUtils.showText(activity, code+"");
        }
    }

}

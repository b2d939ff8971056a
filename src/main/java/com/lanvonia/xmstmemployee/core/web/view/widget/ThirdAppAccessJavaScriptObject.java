/*
 * Adds two page-callable actions to the base bridge: opening the login screen when no user is
 * logged in, and showing a share popup built from JSON. Only the platform WebView constructor is
 * offered. context must be an Activity for the base cast, and share also casts it to
 * DialogUtils.ZalroriaDialogInterface, so the hosting activity must implement that interface.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO;
import com.lanvonia.xmstmemployee.core.share.utils.SharePopUtils;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

public class ThirdAppAccessJavaScriptObject extends BaseJavaScriptObject {

    private Activity mActivity;
    ThirdAppAccessJavaScriptObject(Context context, WebView webView, String mHandle) {
        super(context, webView, mHandle);
        this.mActivity = (Activity) context;
    }


    @JavascriptInterface
    public void loginPage() {
        // Does nothing when a user is already logged in; the login screen slides in from the
        // bottom while the current one fades.
        if (!UserInfo.getInstance().isLogIn()) {
            mActivity.startActivity(new Intent(mActivity, UserLoginActivity.class));
            mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_center);
        }
    }

    @JavascriptInterface
    public void share(String param) {
        if ( StringUtils.isEmpty(param)){
            return;
        }
        // Parsing runs on the bridge thread and only the popup work is posted to the UI thread;
        // malformed JSON throws here before anything is shown.
        final com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO tempShareInfoVO = new Gson().fromJson(param, com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO.class);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareInfoVO shareInfoVO = tempShareInfoVO;
                // initShare must come before createSharePopupWindow, which shows the popup for the
                // activity just set up.
                SharePopUtils.initShare((DialogUtils.ZalroriaDialogInterface) mActivity,shareInfoVO);
                SharePopUtils.createSharePopupWindow((DialogUtils.ZalroriaDialogInterface) mActivity);

            }
        });

    }
}

/*
 * Routes WebView navigation for a BaseActivity. Phone links go to a system view intent, APK links
 * open in an external browser, one coupon-view address is swallowed, and all other URLs load
 * normally. The loading dialog closes when a page finishes, and pages with certificate errors are
 * refused.
 */
package com.lanvonia.xmstmemployee.utils.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;

public class ZalroriaWebViewClient extends WebViewClient {
    BaseActivity mActivity;

    public ZalroriaWebViewClient(BaseActivity activity)
    {
        if(activity == null)
        {
            throw new IllegalArgumentException("activity 不能为空");
        }
        mActivity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Do not load pages whose certificate cannot be verified
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL was handled here, so it does not itself load
        // tel:, .apk or the coupon-view URL.
        if(url.startsWith("tel:")){
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            mActivity.startActivity(intent);
            return true;
        } else if(!StringUtils.isEmpty(url) && url.endsWith(".apk")) {
            SystemUtils.openUrlInExternalBrowser(mActivity, url);
            return true;
        }else{
            Log.e("--OverrideUrlLoading->","-->"+url);
            if(!StringUtils.isEmpty(url) && url.equals("https://app.transit.example/webapp/coupon/view")){
                return true;
            }
        }
        // Other URLs fall back to the default, which lets the WebView load them in place.
        return super.shouldOverrideUrlLoading(view, url);
    }
}

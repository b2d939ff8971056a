/*
 * Exposes four page-script entry points that forward straight to a BioassayDetectionCallBack, with
 * two constructors so the same bridge works with either a Tencent X5 WebView or the platform
 * WebView.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

public class BioassayDetectionJavaScriptObject extends BaseJavaScriptObject {

    private Activity mActivity;
    private BioassayDetectionCallBack callBack;
    public BioassayDetectionJavaScriptObject(Context context, com.tencent.smtt.sdk.WebView webView, String mHandle,BioassayDetectionCallBack callBack) {
        super(context, webView, mHandle);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
        this.callBack = callBack;

    }

    public BioassayDetectionJavaScriptObject(Context context, android.webkit.WebView webView, String mHandle,BioassayDetectionCallBack callBack) {
        super(context, webView, mHandle);
        this.mActivity = (Activity) context;
        this.callBack = callBack;

    }

    /**
     * With the platform WebView these run on a background thread, so callback code touching UI
     * must post to the main thread.
     */
    @JavascriptInterface
    public void success(String id) {
        callBack.success(id);
    }
    @JavascriptInterface
    public void remakeVideo() {
        callBack.failed();
    }
    @JavascriptInterface
    public void back() {
        callBack.back();
    }

    @JavascriptInterface
    public void switchCamera(String id) {
        callBack.switchCamera(id);
    }
}

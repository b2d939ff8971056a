/*
 * Exposes device, screen, network and navigation helpers to page JavaScript. Each
 * @JavascriptInterface method can be called from the page, and the data queries return small JSON
 * objects built from a HashMap by one shared Gson. An instance wraps one of two WebView types, the
 * platform one or the smtt one, depending on which constructor was used; reload and back
 * navigation act on whichever field is non-null. Calls that touch views or window brightness are
 * posted to the UI thread through the activity, because bridge calls arrive on a background
 * thread. clearHistory stores a pending step count in delta, and the next webViewGoBack uses it
 * and resets it.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.utilsmodule.util.GPSUtils;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.utils.BusSystemUtils;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseJavaScriptObject<TAG> {
    String TAG = "BaseJavaScriptObject";

    private Activity mActivity;
    private WebView mWebView;
    private com.tencent.smtt.sdk.WebView mTTWebView;
    private String mHandle;
    /**
     * One serializer shared by the JSON replies below.
     */
    private Gson gsonInstance = new Gson();

    /**
     * 获取屏幕的宽高
     */
    @JavascriptInterface
    public String getScreenInfo() {
        // The reply has the form {"width":w,"height":h} and is measured through the application
        // context, not the activity.
        Map<String, Object> map = new HashMap<>();
        map.put("width", ScreenUtils.getWindowWidth(BusApplication.getApplication()));
        map.put("height", ScreenUtils.getWindowHeight(BusApplication.getApplication()));
        return gsonInstance.toJson(map);
    }

    /**
     * 获取屏幕亮度
     */
    @JavascriptInterface
    public String getScreenBrightness() {
        Map<String, Object> map = new HashMap<>();

        // Multiplying by 1.0f makes the value a float, so an integer level such as 128 is
        // serialized as 128.0.
        map.put("brightness", ScreenUtils.getSystemBrightness(BusApplication.getApplication()) * 1.0f);
        String string = gsonInstance.toJson(map);
        Log.e(TAG + "--getScreenBrightness->", string);
        return string;
    }

    @JavascriptInterface
    public void changeBrightness(final int brightness) {
        // 仅100或1时按百分比设置亮度，其他值走changeAppBrightnessBefore
        if (brightness == 100 || brightness == 1) {
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // 100 gives a factor of 1.0f and 1 gives 0.01f; a value such as 50 goes to the
                    // else branch instead.
                    ScreenUtils.changeAppBrightness(mActivity, brightness * 0.01f);

                }
            });
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ScreenUtils.changeAppBrightnessBefore(mActivity);
                }
            });
        }
    }


    @JavascriptInterface
    public String getDeviceId() {
        Map<String, Object> map = new HashMap<>();

        map.put("deviceId", BusSystemUtils.getDeviceId(mActivity));
        return gsonInstance.toJson(map);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        // The page must read the device type under the key "key1".
        map.put("key1", SystemUtils.getDeviceType());
        return gsonInstance.toJson(map);
    }

    @JavascriptInterface
    public String getDeviceTime() {
        Map<String, Object> map = new HashMap<>();
        // The timestamp comes from SigningUtils.getRealServiceTs, not from
        // System.currentTimeMillis.
        map.put("time", SigningUtils.getRealServiceTs());
        return gsonInstance.toJson(map);
    }

    @JavascriptInterface
    public String getAppInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appName", mActivity.getString(R.string.publish_app_name));
        map.put("appVersion", SystemUtils.getVersionName(mActivity));
        map.put("channel", SystemUtils.getChannelName(mActivity));
        return gsonInstance.toJson(map);
    }

    /**
     * Unlike the queries above, this returns a raw boolean rather than JSON.
     */
    @JavascriptInterface
    public boolean isGpsEnable() {
        return GPSUtils.isGpsOpen(mActivity);
    }

    @JavascriptInterface
    public void openUrlWithExternalBrowser(String url) {
        SystemUtils.openUrlInExternalBrowser(mActivity, url);
    }

    @JavascriptInterface
    public void showKeyboard(boolean isShow) {
        if (isShow) {
            ViewUtils.showKeyboard(mActivity);
        } else {
            // Hiding uses the root of the decor view as the view whose window token is released.
            ViewUtils.hideKeyboard(mActivity, mActivity.getWindow().getDecorView().getRootView());
        }
    }

    @JavascriptInterface
    public String getNetworkInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", NetWorkUtils.getNetworkTypeName(mActivity));
        return gsonInstance.toJson(map);
    }

    @JavascriptInterface
    public void toast(String str) {
        ToastUtils.showText(mActivity, str);
    }


    @JavascriptInterface
    public void reload() {
        // Both fields are checked because only the one set by the constructor is non-null.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.reload();
                }
                if (mTTWebView != null) {
                    mTTWebView.reload();
                }
            }
        });
    }

    @JavascriptInterface
    public void goBack() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewGoBack();
            }
        });
    }

    /**
     * Pending back step for webViewGoBack. Zero or a positive value means a single goBack; a
     * negative value means goBackOrForward by that many entries. It is reset to 0 after use.
     */
    private int delta;

    @JavascriptInterface
    public void clearHistory(String param) {
        // param is JSON such as {"delta":2}. An empty param sets -99, which webViewGoBack clamps
        // to the oldest entry. A non-empty param without "delta" leaves the pending value
        // unchanged, and malformed JSON makes fromJson throw.
        Gson gson = new Gson();
        if (!StringUtils.isEmpty(param)) {
            Map<String, Object> obj = gson.fromJson(param, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (obj != null && obj.get("delta") != null) {
                // Gson parses numbers in an untyped map as Double, hence the cast; the value is
                // negated, so 2 becomes -2.
                delta = (int) -((Double) obj.get("delta"));
            }
        } else {
            delta = -99;//超过当前标签数目的数字都行，然后会自动当前回退到第一个位置
        }
    }

    @JavascriptInterface
    public boolean isInstallPaymentApp(int paramInt) {
        // 1 checks SystemUtils.isAliPayInstalled and 2 checks isInstalledWeiXin; any other value
        // returns false.
        if (paramInt == 1) {
            return SystemUtils.isAliPayInstalled(mActivity);
        } else if (paramInt == 2) {
            return SystemUtils.isInstalledWeiXin(mActivity);
        }
        return false;
    }

    /**
     * Runs only if the WebView that is set can go back. With a negative delta, the step is clamped
     * to the history size: size 3 and delta -99 give -3+1 = -2, which reaches index 0 when the
     * current entry is the last one. delta is then reset to 0, so a later call does a plain
     * goBack.
     */
    public void webViewGoBack() {
        if (mWebView != null && mWebView.canGoBack()) {

            if (delta < 0) {

                WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
                int size = mWebBackForwardList.getSize();
                if (size < Math.abs(delta)) {
                    delta = -size + 1;//往前走到第一个
                }
                mWebView.goBackOrForward(delta);
                delta = 0;
            } else {
                mWebView.goBack();
            }
        }

        if (mTTWebView != null && mTTWebView.canGoBack()) {

            if (delta < 0) {

                com.tencent.smtt.sdk.WebBackForwardList mWebBackForwardList = mTTWebView.copyBackForwardList();
                int size = mWebBackForwardList.getSize();
                if (size < Math.abs(delta)) {
                    delta = -size + 1;//往前走到第一个
                }
                mTTWebView.goBackOrForward(delta);
                delta = 0;
            } else {
                mTTWebView.goBack();
            }
        }
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException; the platform WebView
     * field stays null.
     */
    BaseJavaScriptObject(Context context, com.tencent.smtt.sdk.WebView webView, String mHandle) {
        this.mTTWebView = webView;
        this.mHandle = mHandle;
        this.mActivity = (Activity) context;
    }

    /**
     * Same Activity cast as above; the smtt WebView field stays null.
     */
    BaseJavaScriptObject(Context context, WebView webView, String mHandle) {
        this.mWebView = webView;
        this.mHandle = mHandle;
        this.mActivity = (Activity) context;
    }

}

/*
 * Holds two stateless helpers: one locks an activity to portrait, and the other applies one shared
 * set of WebView settings.
 */
package com.lanvonia.xmstmemployee.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.webkit.WebSettings;

/**
 * 页面公共设置
 */
public class BusCommonSettingUtils {

    /**
     * 页面统一竖屏显示
     */
    public static void initActivitySetting(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * WebView 公共设置：启用 JavaScript 与本地存储，页面自适应屏幕
     */
    public static void initWebViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // LOAD_DEFAULT uses cached pages as their HTTP cache headers allow.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An https page may not load any http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}

package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the app's own web pages: tells the screen's WebViewCallBack of each page
 * event and keeps the platform's default handling (pages load inside the view).
 */
public class BaseWebViewClient extends WebViewClient {

    public interface WebViewCallBack {
        void shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void shouldInterceptRequest(WebView view, WebResourceRequest request);
    }

    private final WebViewCallBack callBack;

    public BaseWebViewClient(WebViewCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        callBack.shouldOverrideUrlLoading(view, request);
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callBack.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callBack.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        callBack.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        callBack.shouldInterceptRequest(view, request);
        return super.shouldInterceptRequest(view, request);
    }
}

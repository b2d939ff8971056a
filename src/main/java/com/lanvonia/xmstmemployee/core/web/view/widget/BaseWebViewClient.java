package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that loads every page in the WebView itself and reports the page events to its
 * WebViewCallBack.
 */
public class BaseWebViewClient extends WebViewClient {

    private final WebViewCallBack callBack;

    public BaseWebViewClient(WebViewCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        callBack.shouldOverrideUrlLoading(view, request);
        return false;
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

    public interface WebViewCallBack {
        void shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest);

        void onPageStarted(WebView webView, String url, Bitmap favicon);

        void onPageFinished(WebView webView, String url);

        void shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);

        void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);
    }
}

package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's own web pages: hands progress, title, permission, location and
 * console events to the screen's ActivityCallBack, and keeps a page's file-chooser request until
 * the screen passes the chooser's result to getUploadMessage().onActivityResult.
 */
public class BaseWebChromeClient extends WebChromeClient {

    public interface ActivityCallBack {
        void FileChooserBack(Intent intent);

        void onPermissionRequest(PermissionRequest request);

        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        void onReceivedTitle(String title);

        void onProgressChanged(int newProgress);

        void onConsoleMessage(ConsoleMessage consoleMessage);
    }

    /** The page's pending file-chooser request. */
    public static class UploadMessage {
        private ValueCallback<Uri[]> filePathCallback;

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (filePathCallback == null) {
                return;
            }
            filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    private final ActivityCallBack callBack;
    private final UploadMessage uploadMessage = new UploadMessage();

    private BaseWebChromeClient(ActivityCallBack callBack) {
        this.callBack = callBack;
    }

    public static BaseWebChromeClient createBuild(ActivityCallBack callBack) {
        return new BaseWebChromeClient(callBack);
    }

    public UploadMessage getUploadMessage() {
        return uploadMessage;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        callBack.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        callBack.onReceivedTitle(title);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        callBack.onPermissionRequest(request);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callBack.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        callBack.onConsoleMessage(consoleMessage);
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (uploadMessage.filePathCallback != null) {
            uploadMessage.filePathCallback.onReceiveValue(null);
        }
        uploadMessage.filePathCallback = filePathCallback;
        callBack.FileChooserBack(fileChooserParams.createIntent());
        return true;
    }
}

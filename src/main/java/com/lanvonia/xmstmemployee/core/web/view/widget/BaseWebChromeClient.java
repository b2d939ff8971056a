package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that hands the page's progress, title, permission and console events to an
 * ActivityCallBack. A page's file chooser is started by the host (FileChooserBack); the host passes
 * the picked result back through getUploadMessage().onActivityResult.
 */
public class BaseWebChromeClient extends WebChromeClient {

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
        uploadMessage.pending(filePathCallback);
        callBack.FileChooserBack(fileChooserParams.createIntent());
        return true;
    }

    /** The page's waiting file-chooser callback. */
    public static class UploadMessage {
        private ValueCallback<Uri[]> callback;

        void pending(ValueCallback<Uri[]> callback) {
            if (this.callback != null) {
                this.callback.onReceiveValue(null);
            }
            this.callback = callback;
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (callback == null) {
                return;
            }
            Uri[] result = resultCode == Activity.RESULT_OK ? FileChooserParams.parseResult(resultCode, data) : null;
            callback.onReceiveValue(result);
            callback = null;
        }
    }

    public interface ActivityCallBack {
        void FileChooserBack(Intent intent);

        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);

        void onPermissionRequest(PermissionRequest request);

        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        void onConsoleMessage(ConsoleMessage consoleMessage);
    }
}

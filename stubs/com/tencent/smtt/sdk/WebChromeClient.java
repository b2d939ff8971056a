// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt, not served by Maven Central): only what this
// app calls. The system android.webkit.WebView does the work.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient {

    /** A page asks for camera/microphone; the default denies. */
    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    /** false lets the view show its own alert. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}

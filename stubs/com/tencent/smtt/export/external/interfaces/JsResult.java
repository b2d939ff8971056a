// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt, not served by Maven Central): only what this
// app calls. The system android.webkit.WebView does the work.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}

// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt, not served by Maven Central): only what this
// app calls. The system android.webkit.WebView does the work.
package com.tencent.smtt.sdk;

/** The view's history at one moment. */
public class WebBackForwardList {

    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    public int getSize() {
        return list == null ? 0 : list.getSize();
    }
}

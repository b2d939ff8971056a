// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt, not served by Maven Central): only what this
// app calls. The system android.webkit.WebView does the work.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}

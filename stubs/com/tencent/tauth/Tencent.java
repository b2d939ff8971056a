// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served by Maven Central): only what this app
// calls.
// There is no QQ app to share through: every share ends as cancelled, reported to the listener on
// the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
        }
    }
}

// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served by Maven Central): only what this app
// calls.
// There is no WeChat app to talk to: the API registers nothing, and every request (payment or
// share) is not sent, so no payment is ever made and no reply ever comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.w("WXAPI", "WeChat is not available; " + req.getClass().getSimpleName() + " not sent");
                return false;
            }
        };
    }
}

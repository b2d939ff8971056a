// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served by Maven Central): only what this app
// calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands req to the WeChat app; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}

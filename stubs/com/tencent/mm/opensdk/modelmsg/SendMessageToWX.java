// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served by Maven Central): only what this app
// calls.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}

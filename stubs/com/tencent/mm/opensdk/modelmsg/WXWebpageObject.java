// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served by Maven Central): only what this app
// calls.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}

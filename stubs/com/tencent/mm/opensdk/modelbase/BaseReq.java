// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served by Maven Central): only what this app
// calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

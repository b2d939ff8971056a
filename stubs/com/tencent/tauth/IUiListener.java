// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served by Maven Central): only what this app
// calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

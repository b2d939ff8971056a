/*
 * Hides the owning activity's loading dialog once a page in the WebView reports full progress;
 * title updates pass straight to the default handling.
 */
package com.lanvonia.xmstmemployee.utils.webview;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalroria.luqiaomodule.activity.BaseActivity;

public class ZalroriaWebChromeClient extends WebChromeClient {
    BaseActivity mActivity;

    public ZalroriaWebChromeClient(BaseActivity activity)
    {
        if(activity == null)
        {
            throw new IllegalArgumentException("activity 不能为空");
        }
        mActivity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, so only the final report closes the dialog. Any exception
        // from hiding it is logged rather than thrown back into the WebView.
        if(newProgress==100){
            try
            {
                mActivity.hideLoadingDialog();
            }
            catch (Exception e)
            {
                Log.e("---", e.toString());
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}

/*
 * Runs the same face capture page as BioassayDetectionActivity, but in the WebView class of an
 * imported browser SDK, with an inner MyJs object as its bridge. initViews sets up settings, a
 * chrome client, a plain view client and the bridge. initData then builds the url from
 * needResultPage, the user's token and camera, and loads it. MyJs methods, called by the page,
 * post the photo url on EventBus and close, reload, close, or rebuild the url with a new camera.
 * Permission requests are answered through isPageOrigin, which compares against the loaded url.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.Manifest;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.web.entity.BioassayDetectionVo;

import org.greenrobot.eventbus.EventBus;

public class BioassayDetectionWebActivity extends BusBaseActivity {
    @BindView(R.id.wb)
    WebView webView;
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    /**
     * Starts as "back"; switchCamera replaces it before initData puts it into the url.
     */
    private String camera = "back";
    /**
     * Set by initData; isPageOrigin denies all requests while it is still null, and failed reloads
     * from it.
     */
    private String url;
    private int needResultPage;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_face_upload_web);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("人脸采集");

        initWebViewSetting();
        initWebChromeClient();
        initWebViewClient();
        initJs();
    }

    @Override
    protected void initData() {
        needResultPage = getIntent().getIntExtra("needResultPage",0);
        needResultPage = 1;
        url = BuildConfig.BASE_URL + "museum-h5/#/detectFaceFromVideo?needResultPage=" + needResultPage + "&source=21&token=" + UserInfo.getInstance().token + "&camera=" + camera;
        loadPage(url);
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
    }

    private void initJs() {
        // The page can call only the MyJs methods marked @JavascriptInterface, under the name
        // "lanvonia".
        webView.addJavascriptInterface(new MyJs(), "lanvonia");
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new WebViewClient());
    }

    private void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (isPageOrigin(request.getOrigin())) {
                    // Every resource the request names is granted, camera and microphone alike,
                    // but only when the request comes from the page origin.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String alertUrl, String message, JsResult result) {
                // Confirming at once releases the page script, which waits on the alert's result,
                // before the default handling runs.
                result.confirm();
                return super.onJsAlert(view, alertUrl, message, result);
            }
        });
    }

    /**
     * Scheme and host must match ignoring case and the ports must be equal, so an http origin
     * never matches an https page on the same host.
     */
    private boolean isPageOrigin(Uri origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(origin.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(origin.getHost())
                && page.getPort() == origin.getPort();
    }

    public void initWebViewSetting() {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        String ua = settings.getUserAgentString() + " xmbus-chartered/1.0";
        settings.setUserAgentString(ua);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        // 是否允许JS打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 返回按钮的处理
     */
    public boolean webViewGoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering is skipped unless this activity is registered, so destroy works whether or
        // not it subscribed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Inner and non-static, so its methods can call finish, toast, loadPage and initData on the
     * activity; the page's calls arrive on a background bridge thread.
     */
    class MyJs {
        @JavascriptInterface
        public void success(String data) {
            // data must be the JSON of a BioassayDetectionVo; a null photoUrl is posted as the
            // text "null".
            BioassayDetectionVo vo = new Gson().fromJson(data,BioassayDetectionVo.class);
            EventBus.getDefault().post(new EventBusMessage(600,""+vo.photoUrl));
            finish();
        }

        @JavascriptInterface
        public void failed() {
            toast("检测失败，请重新检测");
            // A failed detection reloads the same url to start capture again, on the WebView's
            // own thread.
            runOnUiThread(() -> loadPage(url));
        }

        @JavascriptInterface
        public void back() {
            // Shows the failure message, then closes without posting any result.
            toast("检测失败，请重新检测");
            finish();
        }

        @JavascriptInterface
        public void switchCamera(String data) {
            // The camera choice is stored, then the page url is built again with it and loaded.
            camera = data;
            runOnUiThread(() -> initData());
        }
    }
}

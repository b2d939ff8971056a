/*
 * Runs face capture in a platform WebView that loads a web page whose address carries the
 * result-page flag, the user's token and the chosen camera. initViews registers with EventBus and
 * sets up settings, chrome client, view client and bridge. After that, initData builds the url and
 * loads it. The bridge callbacks then lead the flow: success posts the photo url and closes,
 * failed reloads, back closes, and switchCamera rebuilds the url. Camera and location requests are
 * granted only to the origin of the loaded url.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.web.entity.BioassayDetectionVo;
import com.lanvonia.xmstmemployee.core.web.view.widget.BaseWebChromeClient;
import com.lanvonia.xmstmemployee.core.web.view.widget.BaseWebViewClient;
import com.lanvonia.xmstmemployee.core.web.view.widget.BioassayDetectionJavaScriptObject;
import com.lanvonia.xmstmemployee.core.web.view.widget.BioassayDetectionCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Face capture screen that hosts a web page in the platform WebView. The page reports results
 * through a JavaScript bridge named "lanvonia".
 */
public class BioassayDetectionActivity extends BusBaseActivity {
    @BindView(R.id.wb)
    WebView webView;
    private BaseWebChromeClient baseWebChromeClient;
    private int needResultPage;
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    /**
     * Sent as the camera parameter; starts as "back" and is replaced by whatever string the page
     * passes to switchCamera.
     */
    private String camera = "back";
    /**
     * Address of the last loaded page; it is null until initData runs, and while it is null
     * isPageOrigin denies every permission request.
     */
    private String url;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_face_upload);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initViews
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("人脸采集");

        // Settings, clients and the bridge are all set here, before initData issues the first
        // loadUrl.
        initWebViewSetting();
        initWebChromeClient();
        initWebViewClient();
        initJs();
    }

    @Override
    protected void initData() {
        needResultPage = getIntent().getIntExtra("needResultPage",0);
        needResultPage = 1;
        // Everything after # is a URI fragment, read by the page and not sent to the server; with
        // camera "front" the address ends in "&camera=front". Scheme, host and port come from
        // BASE_URL alone, and those are what isPageOrigin compares.
        url = BuildConfig.BASE_URL + "museum-h5/#/detectFaceFromVideo?needResultPage="+needResultPage+"&source=21&token="+ UserInfo.getInstance().token+"&camera="+camera;
        loadPage(url);
    }

    public void loadPage(String url){
        webView.loadUrl(url);
    }

    private void initJs() {
        // The bridge object and the JavaScript name must both stay "lanvonia", because the page calls
        // these callbacks under that name.
        webView.addJavascriptInterface(new BioassayDetectionJavaScriptObject(this, webView, "lanvonia", new BioassayDetectionCallBack() {
            @Override
            public void success(String data) {
                BioassayDetectionVo vo = new Gson().fromJson(data,BioassayDetectionVo.class);
                // String concatenation turns a null photoUrl into the text "null"; the message is
                // posted with type 600.
                EventBus.getDefault().post(new EventBusMessage(600,""+vo.photoUrl));
                // The screen closes only after the photo url has been posted.
                finish();
            }
            @Override
            public void failed() {
                toast("检测失败，请重新检测");
                // A failed detection reloads the same url to start capture again, on the WebView's
                // own thread.
                runOnUiThread(() -> loadPage(url));
            }

            @Override
            public void back() {
                toast("检测失败，请重新检测");
                finish();
            }
            @Override
            public void switchCamera(String data) {
                // Bridge methods run on a background thread, so initData, which calls loadUrl, is
                // posted to the UI thread; initData also reads the intent extra again.
                camera=data;
                runOnUiThread(() -> initData());
            }
        }), "lanvonia");
    }

    private void initWebViewClient() {
        // Every callback below is empty, so this screen reacts to no page loading, error or
        // request events.
        BaseWebViewClient client = new BaseWebViewClient(new BaseWebViewClient.WebViewCallBack() {
            @Override
            public void shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {}
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }
            @Override
            public void shouldInterceptRequest(WebView view, WebResourceRequest request) {
            }
        });
        webView.setWebViewClient(client);
    }

    private void initWebChromeClient() {
        baseWebChromeClient = BaseWebChromeClient.createBuild(new BaseWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                // The page's file chooser intent is started with request code 10000.
                startActivityForResult(intent, 10000);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (isPageOrigin(request.getOrigin())) {
                    // Only video capture is granted, even if the request also asks for audio or
                    // other resources; a request from any other origin is denied.
                    request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                } else {
                    request.deny();
                }
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Log.e("","获取地理权限");
                // The last argument false means the decision is not retained, so each new prompt
                // is decided again; a null origin is refused.
                callback.invoke(origin, origin != null && isPageOrigin(Uri.parse(origin)), false);
            }
            @Override
            public void onReceivedTitle(String title) {}

            @Override
            public void onProgressChanged(int newProgress) {}

            @Override
            public void onConsoleMessage(ConsoleMessage consoleMessage) {}
        });
        webView.setWebChromeClient(baseWebChromeClient);
    }

    /**
     * Matches the request origin against the loaded url by scheme and host, ignoring case, and by
     * exact port. Uri.getPort returns -1 when no port is written, so an origin without a port does
     * not match one that spells out 443.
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
        // Remote debugging of the page is on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        // A fixed token is appended to the default user agent, keeping the platform part in front.
        String ua = settings.getUserAgentString() + " xmbus-chartered/1.0";
        settings.setUserAgentString(ua);
        // JavaScript must be on for the bridge added in initJs to be reachable.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Geolocation works together with onGeolocationPermissionsShowPrompt above, which limits
        // it to the page origin.
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        // 是否允许JS打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
    }

    /**
     * 返回按钮的处理
     */
    public boolean webViewGoBack() {
        // Returns false when there is no history, so the caller must handle back itself.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        webView.clearHistory();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgMain(EventBusMessage msg) {
        // Every type ends in an empty branch; the method still matters because EventBus throws
        // when registering an object with no @Subscribe method.
        switch (msg.type) {//EventBus回调
            case 0:
                break;
            default:
                break;
        }
    }
}

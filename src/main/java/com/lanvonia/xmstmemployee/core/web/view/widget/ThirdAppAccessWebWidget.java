/*
 * Hosts a WebView that loads a third-party page from data fetched by the presenter. loadPage asks
 * the presenter, which answers through the View interface with showWebPage; that method turns the
 * returned JSON params into a query string or a POST body. The constructor wires things in a fixed
 * order: presenter, views and EventBus registration, WebView settings, chrome client, view client
 * and the JavaScript bridge, and only then stores the title callback. Load progress drives the
 * progress bar and calls loaded at 100. Titles go to the CallBack, geolocation requests ask the
 * user in a dialog, and file-chooser results must come back through onResult.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.moos.library.HorizontalProgressView;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.api.ApiInterface;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;
import com.lanvonia.xmstmemployee.core.web.interfaces.IThirdAppAccessContrast;
import com.lanvonia.xmstmemployee.core.web.presenter.ThirdAppAccessWebPresenter;
import com.lanvonia.xmstmemployee.utils.BusSystemUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdAppAccessWebWidget extends BaseWidgetHolder<IThirdAppAccessContrast.Presenter> implements IThirdAppAccessContrast.View, BusinessProperty, ApiInterface, IntentParam {


    @BindView(R.id.layout_swipe_to_load)
    SwipeToLoadLayout layoutSwipeToLoad;
    @BindView(R.id.swipe_target)
    public WebView webView;
    @BindView(R.id.pv)
    public HorizontalProgressView pv;
    public WebSettings webSettings;
    private boolean loadDataSucceed = false;
    private CallBack mCallBack;
    public String appId;
    public String secret;
    public String device;//设备id
    public String channel;

    private BaseWebChromeClient baseWebChromeClient;
    public String uid;

    /**
     * Gets the title to display; called from onReceivedTitle.
     */
    public interface CallBack {

        void setTitle(String title);
    }


    public ThirdAppAccessWebWidget(BaseActivity mActivity, String contextUrl, CallBack mCallBack) {
        super(mActivity);
        presenter = new ThirdAppAccessWebPresenter(this);
        initViews();
        initWebViewSetting();
        initWebChromeClient();
        initWebViewClient();
        initJs();
        this.mCallBack = mCallBack;
    }

    private void initJs() {
        // Pages reach the bridge through the global name given as the second argument; the same
        // string is passed in as the bridge's handle.
        webView.addJavascriptInterface(new ThirdAppAccessJavaScriptObject(mActivity, webView, "lanvonia"), "lanvonia");
    }

    private void initWebViewClient() {
        // Each view-client callback is left empty, so this widget reacts to none of these page
        // events.
        BaseWebViewClient webViewClient = new BaseWebViewClient(new BaseWebViewClient.WebViewCallBack() {
            @Override
            public void shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }

            @Override
            public void shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

            }
        });
        webView.setWebViewClient(webViewClient);

    }

    private void initWebChromeClient() {

        BaseWebChromeClient.ActivityCallBack callBack = new BaseWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                // Chooser results come back to the activity with this request code, and onResult
                // passes them on to the chrome client's upload handler.
                mActivity.startActivityForResult(intent, 10000);

            }

            @Override
            public void onProgressChanged(int newProgress) {
                pv.setProgress(newProgress);
                // At 100 percent, loaded clears any refresh indicator that is still active on the
                // swipe layout.
                if (newProgress == 100) {
                    loaded();
                }
            }

            @Override
            public void onReceivedTitle(String s) {
                // Empty titles, one fixed page title and any title containing "http" are all
                // replaced by the same fixed title; any other title is shown as received.
                if (StringUtils.isEmpty(s) || StringUtils.isEquals(s, "fronted-baoche")) {
                    mCallBack.setTitle("科技馆");
                } else if (s.contains("http")) {
                    mCallBack.setTitle("科技馆");
                } else {
                    mCallBack.setTitle(s);

                }

            }

            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {
                //处理地理位置请求回调
                Log.e("", "获取地理权限");
                final String origin = s;
                final GeolocationPermissions.Callback geoCallback = callback;
                // The dialog cannot be cancelled, so the callback is always answered. The third
                // invoke argument, false, means the choice is not retained for the origin.
                new AlertDialog.Builder(mActivity)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                geoCallback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                geoCallback.invoke(origin, false, false);
                            }
                        })
                        .show();

            }

            @Override
            public void onConsoleMessage(ConsoleMessage consoleMessage) {

            }
        };
        baseWebChromeClient = BaseWebChromeClient.createBuild(callBack);
        webView.setWebChromeClient(baseWebChromeClient);


    }

    public void initWebViewSetting() {
        // Remote debugging of page contents is enabled only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        String oldAgent = webSettings.getUserAgentString();
        // The default agent is kept and a fixed token is appended; pages see it in
        // navigator.userAgent and in request headers.
        String newAgent = oldAgent + " xmbus-chartered/1.0";
        webSettings.setUserAgentString(newAgent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//支持手势缩放
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        // Text zoom is fixed at 100 percent so the system font scale does not enlarge page text.
        webSettings.setTextZoom(100);//防止字体变大
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Blocks http subresources on https pages; setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }


    public void initViews() {
        // The check avoids a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With both gestures disabled, the swipe layout acts as a plain container.
        layoutSwipeToLoad.setLoadMoreEnabled(false);
        layoutSwipeToLoad.setRefreshEnabled(false);
        initSysParams();
    }

    /**
     * uid is the login token Base64-encoded on a single line (NO_WRAP). It stays null when no
     * token exists. device is read from BusSystemUtils for each call.
     */
    public void initSysParams() {
        appId = "YOUR_APP_ID";
        channel = "1";
        secret = "YOUR_SECRET";
        device = BusSystemUtils.getDeviceId(mActivity);
        String token = UserInfo.getInstance().token;
        if (!StringUtils.isEmpty(token)) {
            uid = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
        }
    }


    /**
     * 加载第三方页面
     */
    public void loadPage(String thirdAppId) {
        // loading is a no-op here; the presenter later calls showWebPage with the request data.
        loading();
        presenter.getAppRequestData(thirdAppId);
    }


    /**
     * 返回true 表示继续拦截
     */
    public boolean webViewGoBack() {
        // Returning true means the back press was used for page history; false lets the caller
        // handle it.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {
        if (layoutSwipeToLoad != null && layoutSwipeToLoad.isRefreshing()) {
            layoutSwipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void noLogin(String msg) {

    }

    @Override
    public void toast(String msg) {
        ToastUtils.showText(mActivity, msg);
    }

    @Override
    public void showWebPage(AppRequestVo appRequestVo) {
        // params must be a JSON object string. Each value is URL-encoded as UTF-8, keys are
        // appended as they are, and pairs are joined with "&". For example, {"a":"x y","b":1}
        // gives a=x+y&b=1 once the trailing "&" is removed. Pair order follows JSONObject key
        // iteration.
        String params = appRequestVo.params;
        JSONObject json = null;
        try {
            json = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If params cannot be parsed, the page is not loaded at all.
        if (json == null) {
            return;
        }
        Iterator<String> iteratorKey = json.keys();
        StringBuilder paramsString = new StringBuilder();

        while (iteratorKey.hasNext()) {//不断得到下一个键
            String key = iteratorKey.next();
            try {
                paramsString.append(key).append("=").append(URLEncoder.encode(String.valueOf(json.get(key)), "UTF-8")).append("&");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing "&"; when there are no keys, the string stays empty.
        if (paramsString.length() > 0) {
            paramsString.deleteCharAt(paramsString.length() - 1);
        }

        Log.d(TAG, "loadThirdPage: targetUrl=" + appRequestVo.targetUrl + ",params=" + paramsString.toString());

        // The request type is compared case-insensitively, and a null reqType throws
        // NullPointerException. Any value other than post loads by GET with "?" appended, even
        // when params are empty, which gives "url?".
        if ("post".equals(appRequestVo.reqType.toLowerCase())) {
            // The encoded string is sent as the POST body, converted with the platform default
            // charset.
            webView.postUrl(appRequestVo.targetUrl, paramsString.toString().getBytes());
        } else {
            String url = appRequestVo.targetUrl + "?" + paramsString.toString();
            Log.e(TAG, "showWebPage: " + url);
            webView.loadUrl(url);
        }


    }

    public void redirectUrl(final String url) {
        // Posted to the UI thread so that callers on any thread can use it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventBusMessage msg) {
        int msgType = msg.type;
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only after the chrome client has been created in the constructor.
        if (baseWebChromeClient != null) {

            baseWebChromeClient.getUploadMessage().onActivityResult(requestCode, resultCode, data);
        }

    }

}

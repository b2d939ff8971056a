/*
 * Shows a payment page in a WebView. initData adds a redirect_url pointing at BASE_URL to the url
 * extra and loads it with a Referer of BASE_URL. A custom WebViewClient hands weixin and alipay
 * links to other apps, reroutes tenpay links and lets other http links load. When any page
 * finishes, the activity posts an EventBus message and closes.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.utils.BusCommonSettingUtils;
import com.lanvonia.xmstmemployee.utils.webview.ZalroriaWebChromeClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayWebViewActivity extends BusBaseActivity {

    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.wb)
    WebView webView;
    @BindView(R.id.stub_empty)
    ViewStub stubEmpty;

    /**
     * True until the first tenpay url has gone through the redirecting HTML page on 4.4.3 or
     * 4.4.4. After that, later tenpay urls on those releases fall through to return false.
     */
    boolean firstVisitWXH5PayUrl = true;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new ZalroriaWebChromeClient(this));
        BusCommonSettingUtils.initWebViewSetting(webView.getSettings());

        webView.addJavascriptInterface(new JavaScriptObject(), "jsInterface");
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG + "--url->", url);
            // 如果是微信支付
            if (url.startsWith("weixin://")) {
                try {
                    // 如果本地没有安装app, 这里会跑出ActivityNotFoundException异常
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }catch (Exception e){
                    toast("该手机没有安装微信");
                }
                // Returning true keeps the WebView from loading the weixin url itself, whether or
                // not an app took it.
                return true;
            }
            // 如果是支付宝支付
            else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }catch (Exception e){
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https") ) {
                // Only tenpay urls are handled specially here. Any other http or https url reaches
                // return false, and the WebView loads it itself.
                if (url.contains("wx.tenpay.com")) {
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        if (firstVisitWXH5PayUrl) {
                            // The url is escaped so that it cannot close the quoted JavaScript
                            // string or the script element early.
                            String html = "<script>window.location.href=\"" + toJsStringContent(url) + "\";</script>";
                            view.loadDataWithBaseURL(BuildConfig.BASE_URL, html, "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", BuildConfig.BASE_URL);
                        // Loads the tenpay url with a Referer header of BASE_URL, and returns true
                        // so the WebView does not also load it without the header.
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }

                }
            } else {
                // Urls with any other scheme are swallowed: they are neither loaded nor passed to
                // another app.
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including the redirect HTML page. The first
            // completed load therefore posts an EventBusMessage built with 504 and finishes the
            // activity.
            EventBus.getDefault().post(new EventBusMessage<>(504));
            finish();
        }
    };

    @Override
    protected void initData() {
        loading();
        tvTitle.setText("微信支付");
        String url = getIntent().getStringExtra("url") + "&redirect_url=" + BuildConfig.BASE_URL.replace("://", "%3A%2F%2F");
        showEmptyView();
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", BuildConfig.BASE_URL);
        webView.loadUrl(url, extraHeaders);
    }

    private static String toJsStringContent(String value) {
        // Letters, digits and the listed URL characters are kept. Every other char is written as
        // backslash-u plus four lowercase hex digits, so a double quote (0x22) becomes
        // backslash-u0022 and é becomes backslash-u00e9.
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "-._~:/?#[]@!$&()*+,;=%".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void showEmptyView() {
        if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
            // The listener must be set before setVisibility, because making the stub visible
            // inflates it and fires the listener, which fills in the no-connection icon and text.
            stubEmpty.setOnInflateListener((stub, inflated) -> {
                ImageView ivEmpty = inflated.findViewById(R.id.iv_empty);
                TextView tvEmpty = inflated.findViewById(R.id.tv_empty);
                ivEmpty.setBackgroundResource(R.drawable.ic_no_connection);
                tvEmpty.setText("没有网络");
            });
            stubEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loading() {
        showLoadingDialog("");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @OnClick({R.id.iv_toolbar_left, R.id.lin_right})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.lin_right:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge added in initViews under the name jsInterface. Page scripts call its annotated
     * methods, which run on a WebView background thread, not the UI thread.
     */
    public class JavaScriptObject {

        @JavascriptInterface
        public void getPayInfo() {

        }

        @JavascriptInterface
        public void payCallback() {
            Log.e(TAG + "-payCallback->", "");
        }
    }
}

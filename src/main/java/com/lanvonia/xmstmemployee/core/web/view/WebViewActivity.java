/*
 * Displays a web page chosen by the urlType Intent extra. Fixed keys map to a toolbar title and a
 * page path under BASE_URL, while advertising and any unknown key load the url extra as given. The
 * activity stays registered on the default EventBus from initViews until onDestroy. Only for faq
 * do the toolbar back icon and the back key walk back through WebView history before closing.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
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
import com.lanvonia.xmstmemployee.utils.webview.ZalroriaWebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BusBaseActivity {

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
     * Set from the Intent in initData and read by both back handlers. It stays null when the extra
     * is absent, which turns off the faq history handling.
     */
    String urlType;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        webView.setWebViewClient(new ZalroriaWebViewClient(this));
        webView.setWebChromeClient(new ZalroriaWebChromeClient(this));
        BusCommonSettingUtils.initWebViewSetting(webView.getSettings());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without a urlType extra, nothing is loaded and no loading dialog is shown.
        if (intent.hasExtra("urlType")) {
            urlType = intent.getStringExtra("urlType");
            // The dialog is shown for every urlType, matched or not, before its page is requested.
            loading();
            switch (urlType) {
                case "faq":
                    tvTitle.setText(R.string.title_faq);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/commonQuestionShow");
                    break;
                case "qrCodeGuide":
                    tvTitle.setText(R.string.title_buy_ticket_step);
                    // qrCodeGuide is the only key that shows the no-network stub, and it still
                    // requests the page afterwards.
                    showEmptyView();
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/rideGuideShow");
                    break;
                case "help":
                    ivToolbarRight.setImageResource(R.drawable.ic_share_d);
                    ivToolbarRight.setVisibility(View.VISIBLE);
                    tvTitle.setText(R.string.title_help);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/ticketHelpShow");
                    break;


                case "userRule":
                    tvTitle.setText(R.string.title_user_rule);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/userDealShowApp");
                    break;
                case "privateProtocol":
                    tvTitle.setText(R.string.title_private_protocol);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/privacyProtocolApp");
                    break;
                case "orderNotice":
                    tvTitle.setText(R.string.title_order_notice);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/questionDetail?detailId=18");
                    break;
                case "faqNoSecret":
                    tvTitle.setText(R.string.title_payment_description);
                    webView.loadUrl(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/questionDetail?detailId=16");
                    break;
                // No break: advertising shows the share icon and then falls into default, loading
                // the url extra like an unmatched key.
                case "advertising":
                    ivToolbarRight.setImageResource(R.drawable.ic_share_d);
                    ivToolbarRight.setVisibility(View.VISIBLE);
                default:
                    // Any urlType with no matching case ends here and loads whatever the url extra
                    // holds.
                    String url = intent.getStringExtra("url");
                    webView.loadUrl(url);
            }
        }
    }

    private void showEmptyView() {
        if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
            // Set before setVisibility, because making the stub visible inflates it and fires this
            // listener, which puts in the no-connection icon and text.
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
                // For faq, the icon steps back while the WebView has history and closes only at
                // its first entry. Every other type closes at once.
                if ("faq".equals(urlType) && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.lin_right:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key on a faq page with history is consumed here. All other keys and cases go
        // to the base class handling.
        if ("faq".equals(urlType)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage messageBus) {
    }
}

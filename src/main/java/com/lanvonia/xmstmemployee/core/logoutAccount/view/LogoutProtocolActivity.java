/*
 * Shows the cancellation agreement page in a WebView. The user can go on to
 * LogoutDetectionActivity only after ticking the checkbox and only while a network is connected.
 * initViews wires the checkbox to the start button, sets how the WebView treats links and
 * certificate errors, and loads the page; initData does nothing. Like the other screens of the
 * flow, it finishes when an EventBus message of type 10 arrives.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutProtocolContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.presenter.LogoutProtocolPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//注销账号
public class LogoutProtocolActivity extends BusBaseActivity<ILogoutProtocolContract.Presenter> implements ILogoutProtocolContract.View {

    @BindView(R.id.rb_protocol)
    CheckBox rb_protocol;
    @BindView(R.id.tv_begin_logout)
    TextView tvBeginLogout;
    @BindView(R.id.wb_logout)
    WebView wbLogout;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.txt_title_logout));
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        presenter = new LogoutProtocolPresenter(this);
        // The start button is enabled exactly while the box is checked, and the checked state is
        // copied into the box's selected state too.
        rb_protocol.setOnCheckedChangeListener((compoundButton, b) -> {
            tvBeginLogout.setEnabled(b);
            rb_protocol.setSelected(b);
        });

        wbLogout.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops loading any page whose certificate check fails instead of
                // proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // tel: links are handed to the system through an ACTION_VIEW intent, and returning
                // true tells the WebView the URL was handled.
                if (s.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                    startActivity(intent);
                    return true;
                }
                // Every other URL loads inside this same WebView, so navigation stays on this
                // screen.
                webView.loadUrl(s);
                return true;
            }

        });

        WebSettings webSettings = wbLogout.getSettings();
        // Form passwords are not offered for saving, while script and DOM storage support are
        // turned on for the loaded page.
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        wbLogout.setWebChromeClient(new WebChromeClient());
        wbLogout.loadUrl("https://tms.example/cloud-bus-web-tenant-v2//operate/appUserCancel");
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_loginout_protocol);
    }

    @OnClick({R.id.tv_begin_logout})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_begin_logout) {
            // Without a connection only a toast is shown and the check screen does not open.
            if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
                toast(getString(R.string.txt_no_wifi));
                return;
            }
            startActivity(new Intent(this, LogoutDetectionActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgString(EventBusMessage<String> msg) {
        // LogoutDetectionActivity posts type 10 from its dialog's second callback; other message
        // types are ignored.
        switch (msg.type) {
            case 10:
                finish();
                break;
        }
    }

}

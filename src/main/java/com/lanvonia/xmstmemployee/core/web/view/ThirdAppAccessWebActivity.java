/*
 * Hosts a ThirdAppAccessWebWidget that opens the url from the launching Intent's url extra and
 * keeps the toolbar title in step with the page title the widget reports. The back key goes to the
 * widget first and closes the activity only when the widget reports false. The widget is released
 * in onDestroy.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.web.view.widget.ThirdAppAccessWebWidget;

public class ThirdAppAccessWebActivity extends BusBaseActivity {

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    ThirdAppAccessWebWidget webWidget;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.view_webview_common);
    }

    @Override
    protected void initViews() {
        super.initViews();

        getWindow().getDecorView().setFitsSystemWindows(true);

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.app_name));

        String url = getIntent().getStringExtra("url");

        // The callback sets the toolbar title. Concatenating with an empty string turns a null
        // title into the text null instead of passing null.
        webWidget = new ThirdAppAccessWebWidget(this, url, title -> mToolbar.setTitle("" + title));

        webWidget.loadPage(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isLogined() {
        return super.isLogined();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showEmptyView() {
        if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
            layoutEmpty.setVisibility(View.VISIBLE);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When webViewGoBack returns false the activity finishes. The back key is consumed in
            // both cases, so base-class handling never sees it.
            if (!webWidget.webViewGoBack()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that arrives before initViews created the widget, and
        // stops a second destroy of the same widget.
        if (webWidget != null) {
            webWidget.onDestroy();
            webWidget = null;
        }
    }
}

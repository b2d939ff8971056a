package com.lanvonia.xmstmemployee.core.qrcode;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.qrcode.widget.QrCodeWidget;

/**
 * 入馆二维码: the visitor's entry codes of the current venue, one at a time, through QrCodeWidget.
 */
public class QrCodeActivity extends BusBaseActivity {

    private QrCodeWidget qrCodeWidget;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_qr_code);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("入馆二维码");
        // the widget binds its views from this screen and asks for the code list at once
        qrCodeWidget = new QrCodeWidget(this);
    }

    @Override
    protected void initData() {
        qrCodeWidget.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (qrCodeWidget != null) {
            qrCodeWidget.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (qrCodeWidget != null) {
            qrCodeWidget.onDestroy();
            qrCodeWidget = null;
        }
        super.onDestroy();
    }
}

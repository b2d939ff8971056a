package com.lanvonia.xmstmemployee.core.workbench.view.test;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The scanning view of the older scanner screens (QRCodeScanActivity, TestScanActivity): the
 * BGA QRCodeView, decoding QR and bar codes with ZXing.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

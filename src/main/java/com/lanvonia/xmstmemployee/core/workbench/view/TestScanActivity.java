/*
 * Test screen that hosts a ZXingView, starts spot detection and the camera in onCreate, and stops
 * both in onDestroy. Each decoded result is turned into hex the same way QRCodeScanNewActivity
 * does and is only logged. The remaining delegate callbacks are empty.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.view.test.ZXingView;

public class TestScanActivity extends Activity implements QRCodeView.Delegate {

    private ZXingView zxingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan);

        zxingView = findViewById(R.id.zxing_view);
        zxingView.setDelegate(this);
        zxingView.startSpot();
        zxingView.startCamera();

    }

    @Override
    protected void onDestroy() {
        zxingView.stopCamera();
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A char with any high-byte bit gives 4 hex digits, otherwise 2, so "A" gives "41".
        String s = new String();
        for(int i = 0; i < result.length(); i++){
            char c = result.charAt(i);
            String temp;
            if( ( c & 0xFF00 )!=0){
                temp = String.format("%04x", c & 0xFFFF);
            }else{
                temp = String.format("%02x", c & 0xFF);
            }
            s += temp;
        }
        Log.e("---->","s= " + s);
    }
    /**
     * Writes each byte as two lowercase hex digits, zero-padded; for example {0x0A, (byte) 0xFF}
     * gives "0aff", and an empty array gives "".
     */
    public static final String bytesToHexString(byte[] bArray) {
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }
        return sb.toString();
    }
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}

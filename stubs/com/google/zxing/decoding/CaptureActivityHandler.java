// Stand-in for the old ZXing Android scanner classes (com.google.zxing.camera/decoding/view, copied into
// apps from the ZXing barcode scanner, not served by Maven Central): only what this app calls.
// Device stand-in for the camera decode loop: each preview round takes the code a person sets in
// the Java system property "museum.scanCode" as the frame's decoded text and hands it to
// QRCodeScanNewActivity.handleDecode, once per round (a new round starts with restart_preview).
// A code is read once (the property is cleared, as a person takes the code away); while no code
// is set it looks again every 500 ms.
package com.google.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    private static final long RETRY_DELAY_MS = 500;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final QRCodeScanNewActivity activity;
    private State state;
    private final Runnable decodeFrame = this::decodeFrame;

    public CaptureActivityHandler(QRCodeScanNewActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        removeCallbacksAndMessages(null);
    }

    private void restartPreviewAndDecode() {
        if (state == State.DONE) {
            return;
        }
        removeCallbacks(decodeFrame);
        state = State.PREVIEW;
        activity.drawViewfinder();
        post(decodeFrame);
    }

    private void decodeFrame() {
        if (state != State.PREVIEW) {
            return;
        }
        String code = System.getProperty("museum.scanCode", "");
        if (code.isEmpty()) {
            postDelayed(decodeFrame, RETRY_DELAY_MS);
            return;
        }
        System.clearProperty("museum.scanCode");
        state = State.SUCCESS;
        activity.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
    }
}

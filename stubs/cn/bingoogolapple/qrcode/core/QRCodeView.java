// Stand-in for the BGAQRCode-Android library (cn.bingoogolapple.qrcode, not served by Maven Central): only
// what this app calls.
// Device stand-in for the camera scanner: no camera is driven. While the "camera" is started and
// spotting is on, the code a person sets in the Java system property "museum.scanCode" is taken
// as the decoded frame and handed to Delegate.onScanQRCodeSuccess on the main thread, once per
// startSpot (while no code is set it looks again every 500 ms). decodeQRCode(path) really decodes
// the image file with ZXing core, off the main thread; an unreadable image gives null.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final long RETRY_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private boolean cameraStarted;
    private boolean spotting;
    private final Runnable spot = this::spotFrame;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        cameraStarted = true;
        if (spotting) {
            handler.removeCallbacks(spot);
            handler.post(spot);
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraStarted = false;
    }

    public void startSpot() {
        spotting = true;
        handler.removeCallbacks(spot);
        if (cameraStarted) {
            handler.post(spot);
        }
    }

    public void stopSpot() {
        spotting = false;
        handler.removeCallbacks(spot);
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(GONE);
    }

    public void onDestroy() {
        stopCamera();
        handler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /** Decodes the picture file at picturePath and reports the text (null if none) to the delegate. */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = null;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                if (bitmap != null) {
                    result = processBitmapData(bitmap);
                }
            } catch (Exception e) {
                result = null;
            }
            final String text = result;
            handler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            });
        }, "QRCodeView-decode").start();
    }

    /** The text of the barcode in bitmap, or null when none is found. */
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void spotFrame() {
        if (!spotting || !cameraStarted) {
            return;
        }
        String code = System.getProperty("museum.scanCode", "");
        if (code.isEmpty()) {
            handler.postDelayed(spot, RETRY_DELAY_MS);
            return;
        }
        spotting = false;
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(code);
        }
    }
}

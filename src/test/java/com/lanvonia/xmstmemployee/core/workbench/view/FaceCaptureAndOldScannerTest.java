/*
 * Exercises the face-capture web pages and the older QR scanners, with Robolectric's native
 * graphics so Bitmaps hold real pixels to encode and decode. Each test begins with the
 * museum.scanCode property cleared and a fresh admin login, and the same cleanup runs afterwards,
 * so a code set by one test never reaches the next. The face tests drive each page through its
 * lanvonia JavaScript bridge and check both the reloaded URL and the hand-off back to
 * FaceResetActivity; the scanner tests check logged results and toasts.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.workbench.view.test.ZXingView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face capture pages (platform and X5 web views) and the older scanners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCaptureAndOldScannerTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedIn() {
        System.clearProperty("museum.scanCode");
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn("admin", "123456");
    }

    @After
    public void close() {
        System.clearProperty("museum.scanCode");
        // d is always assigned in the setup above, so no null check is needed here.
        d.close();
        UserInfo.getInstance().logOut();
    }

    private Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private String faceUrl(String camera) {
        // The URL carries the session token and a camera name, and switching cameras changes only
        // that last value.
        return BuildConfig.BASE_URL + "museum-h5/#/detectFaceFromVideo?needResultPage=1&source=21&token="
                + UserInfo.getInstance().token + "&camera=" + camera;
    }

    private void capturedPhotoReachesFaceReset(Class<? extends Activity> page, boolean x5) throws Exception {
        // FaceResetActivity is started first so the capture page, on success, closes back onto it.
        d.start(intent(FaceResetActivity.class));
        d.start(intent(page));
        View wb = d.find("wb");
        // On the X5 page the view with id wb is a container; the platform WebView is its first
        // child, and the shadow is taken on that.
        ShadowWebView web = shadowOf(x5 ? (WebView) ((android.view.ViewGroup) wb).getChildAt(0) : (WebView) wb);
        // The page opens with the back camera.
        assertEquals(faceUrl("back"), web.getLastLoadedUrl());
        d.js("lanvonia", "switchCamera", "front");
        assertEquals(faceUrl("front"), web.getLastLoadedUrl());
        // The two pages name their failure callback differently, failed and remakeVideo; both give
        // the same toast and keep the page open.
        d.js("lanvonia", x5 ? "failed" : "remakeVideo", null);
        assertEquals("检测失败，请重新检测", d.latestToast());
        assertEquals(page, d.current().getClass());

        // A success call with a photoUrl closes the page; FaceResetActivity's submit then reads as
        // re-authentication and is enabled.
        d.js("lanvonia", "success", "{\"photoUrl\":\"" + BuildConfig.BASE_URL + "files/face/capture.jpg\"}");
        assertEquals(FaceResetActivity.class, d.current().getClass());
        TextView submit = (TextView) d.find("tv_submit");
        assertEquals("重新认证", submit.getText().toString());
        assertTrue(submit.isEnabled());
    }

    @Test
    public void thePlatformFacePageHandsThePhotoToFaceReset() throws Exception {
        capturedPhotoReachesFaceReset(BioassayDetectionActivity.class, false);
    }

    @Test
    public void theX5FacePageHandsThePhotoToFaceReset() throws Exception {
        capturedPhotoReachesFaceReset(BioassayDetectionWebActivity.class, true);
    }

    @Test
    public void onlyThePagesOwnOriginGetsTheCameraAndNeverTheMicrophone() {
        d.start(intent(BioassayDetectionActivity.class));
        WebView wb = (WebView) d.find("wb");
        // Slot 0 records the page's own origin, slot 1 another origin.
        String[][] granted = new String[2][];
        boolean[] denied = new boolean[2];
        for (int i = 0; i < 2; i++) {
            // An effectively final copy of i for the anonymous class to capture.
            int n = i;
            Uri origin = Uri.parse(i == 0 ? BuildConfig.BASE_URL : "https://elsewhere.example/");
            shadowOf(wb).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
                public Uri getOrigin() { return origin; }
                // Both requests ask for the camera and the microphone together.
                public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
                public void grant(String[] resources) { granted[n] = resources; }
                public void deny() { denied[n] = true; }
            });
        }
        // The own origin is granted video capture alone.
        assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), Arrays.asList(granted[0]));
        assertNull(granted[1]);
        // The other origin is denied outright and granted nothing.
        assertTrue(denied[1]);
    }

    @Test
    public void theOldScannerSendsTheScannedCodeAndPausesAndTheTestScannerLogsIt() {
        // The code includes a non-ASCII character; its logged form is matched exactly below.
        System.setProperty("museum.scanCode", "T1中");
        d.start(intent(QRCodeScanActivity.class));
        assertTrue(ShadowLog.getLogsForTag("QRCodeScanActivity").stream().anyMatch(l -> l.msg.equals("s= 54314e2d")));
        // After a scan the scan box is hidden while scanning is paused.
        assertEquals(View.GONE, ((ZXingView) d.find("zxing_view")).getScanBoxView().getVisibility());
        d.close();

        // TestScanActivity logs the same result under its own tag.
        d.start(intent(TestScanActivity.class));
        assertTrue(ShadowLog.getLogsForTag("---->").stream().anyMatch(l -> l.msg.equals("s= 54314e2d")));
    }

    @Test
    public void aGalleryPictureIsDecodedAndOneWithoutACodeIsToldUnreadable() throws Exception {
        QRCodeScanActivity scan = (QRCodeScanActivity) d.start(intent(QRCodeScanActivity.class)).current();
        // The QR is drawn pixel by pixel, black for set modules and white otherwise; the blank
        // bitmap is left with no code in it.
        BitMatrix m = new QRCodeWriter().encode("V9", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File qrFile = png(qr, "qr");
        File blank = png(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), "blank");

        // Calls onActivityResult directly with request code 1 and the path in the picker's result
        // extra.
        scan.onActivityResult(1, Activity.RESULT_OK, picked(blank));
        // The result arrives from a decoding thread, so the test polls instead of asserting at
        // once.
        until(() -> "无法识别图片内容".equals(d.latestToast()));
        scan.onActivityResult(1, Activity.RESULT_OK, picked(qrFile));
        until(() -> ShadowLog.getLogsForTag("QRCodeScanActivity").stream().anyMatch(l -> l.msg.equals("s= 5639")));
    }

    /** Settles until the decoding thread's answer is in (at most 5 s). */
    private void until(java.util.function.BooleanSupplier done) {
        // At most 50 waits of 100 ms, ending as soon as the condition holds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) d.waitFor(100);
        // Fails if the condition still does not hold when the five seconds are up.
        assertTrue(done.getAsBoolean());
    }

    private static Intent picked(File file) {
        // Wraps the single path in the list the picker returns under its selection-path key.
        return new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(file.getPath())));
    }

    private static File png(Bitmap bitmap, String name) throws Exception {
        // Each call makes a new temp file, prefixed "scan-" and the given name.
        File file = File.createTempFile("scan-" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

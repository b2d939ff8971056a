// Stand-in for the old ZXing Android scanner classes (com.google.zxing.camera/decoding/view, copied into
// apps from the ZXing barcode scanner, not served by Maven Central): only what this app calls.
// No camera is driven: the "camera" is open between openDriver and closeDriver, and the frames it
// would deliver are replaced by the code a person sets (see decoding.CaptureActivityHandler).
package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;
    private boolean open;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no preview surface");
        }
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}

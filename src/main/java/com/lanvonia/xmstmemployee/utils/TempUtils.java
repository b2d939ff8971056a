/*
 * Holds two screen helpers. The first places a phone call directly when CALL_PHONE is granted and
 * otherwise opens the dialer with the number filled in. The second writes a bitmap as full-quality
 * JPEG into a directory, creating the directory if needed, and then asks the media scanner to
 * index the new file.
 */
package com.lanvonia.xmstmemployee.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TempUtils {
    private static final String TAG = "TempUtils";

    /**
     * 拨打电话：有拨号权限时直接呼叫，否则打开拨号盘
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent intent;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, uri);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, uri);
        }
        activity.startActivity(intent);
    }

    /**
     * 保存图片到 dirPath/fileName，并通知相册扫描
     */
    public static void saveImageToGallery(Activity activity, Bitmap bitmap, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // When the directory cannot be created the method logs and returns; a write failure does
        // the same, and in both cases no scan broadcast is sent.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "saveImageToGallery: 无法创建目录 " + dirPath);
            return;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Log.e(TAG, "saveImageToGallery: " + e.getMessage());
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}

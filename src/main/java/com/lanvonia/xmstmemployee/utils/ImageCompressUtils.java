/*
 * Shrinks a photo in two passes before saving it. The first pass reads only the bounds and picks a
 * power-of-two sample size so the longest side is at most 1280 pixels. The second pass re-encodes
 * the image as JPEG at falling quality until it fits in 300 KB or quality reaches 10. The bytes go
 * to the external cache directory, or to the internal cache when external storage is unavailable.
 */
package com.lanvonia.xmstmemployee.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.lanvonia.xmstmemployee.base.application.BusApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ImageCompressUtils {
    private static final String TAG = "ImageCompressUtils";
    /** 最长边 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后最大字节数 */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 按尺寸和质量压缩图片，保存到应用缓存目录下的 fileName，返回新文件路径；
     * 图片无法读取或保存失败时返回原路径
     */
    public static String compressBmpFromBmp(String srcPath, String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Example: a 4000x3000 image gives 4000, then 2000, then 1000, so sampleSize is 4. If
        // reading the bounds fails, outWidth and outHeight are -1 and sampleSize stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            Log.e(TAG, "compressBmpFromBmp: 无法读取图片 " + srcPath);
            return srcPath;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 90, 80 … 10; at 10 the output is kept even if it is still over 300 KB.
        while (baos.size() > MAX_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();
        File dir = BusApplication.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = BusApplication.getContext().getCacheDir();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            baos.writeTo(fos);
        } catch (IOException e) {
            Log.e(TAG, "compressBmpFromBmp: " + e.getMessage());
            return srcPath;
        }
        return file.getAbsolutePath();
    }
}

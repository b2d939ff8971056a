/*
 * Turns a string into a black-and-white QR code bitmap. ZXing encodes the content into a
 * BitMatrix, and the matrix is then copied pixel by pixel into an ARGB bitmap. An empty or null
 * string, or an encoding failure, gives null, so callers must check the result.
 */
package com.lanvonia.xmstmemployee.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class BusQRCodeUtils {
    private static final String TAG = "BusQRCodeUtils";
    /**
     * This is the width and height requested from ZXing. QRCodeWriter scales modules to fill it,
     * and the matrix is never smaller than the code itself.
     */
    private static final int QR_SIZE = 500;

    /**
     * 生成二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap createQRImage(String content) {
        if (content == null || content.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets the code still scan with about 30% of it damaged or covered.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The margin is one module of quiet zone instead of ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            // The actual matrix size is read back, not assumed to be QR_SIZE.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so with width 500 the module at x 3, y 2 lands
                    // at index 1003.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG, "createQRImage: " + e.getMessage());
            return null;
        }
    }
}

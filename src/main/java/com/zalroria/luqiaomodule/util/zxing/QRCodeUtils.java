/*
 * Encodes text as a QR code with ZXing's QRCodeWriter and paints the module matrix into an
 * ARGB_8888 bitmap, one pixel per matrix cell; the one-argument form asks for a 400 by 400 square.
 */
package com.zalroria.luqiaomodule.util.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps from text.
 */
public class QRCodeUtils {
    private static final String TAG = "QRCodeUtils";
    /** 默认边长(px) */
    public static final int DEFAULT_SIZE = 400;

    public static Bitmap createQRImage(String content) {
        return createQRImage(content, DEFAULT_SIZE, DEFAULT_SIZE);
    }

    /**
     * @return a black-on-white QR code, or null for empty content or when encoding fails
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text encode, and a margin of 1 gives a narrower white border than
        // ZXing's default quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Size is taken from the returned matrix, not the request, since the encoder may
            // return a larger matrix when the requested size is smaller than the code needs.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int row = 0; row < h; row++) {
                // Pixels are stored row by row, so cell (col, row) lands at row * w + col; with w
                // = 400, row 2 and col 5 give index 805.
                int offset = row * w;
                for (int col = 0; col < w; col++) {
                    pixels[offset + col] = matrix.get(col, row) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG, "createQRImage: " + e.getMessage());
            return null;
        }
    }
}

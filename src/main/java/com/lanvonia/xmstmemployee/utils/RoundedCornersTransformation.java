/*
 * Picasso transformation that redraws the source into a new ARGB_8888 bitmap of the same size. The
 * drawing is limited to a rectangle inset by margin on every side, with only the corners chosen by
 * cornerType rounded. The corner choice becomes four booleans, which become the eight radii that
 * Path.addRoundRect takes. The source is recycled, and key() encodes all three settings so each
 * variant is cached apart.
 */
package com.lanvonia.xmstmemployee.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.lanvonia.xmstmemployee.utils.widget.RoundCornerEnum;
import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角变换：radius 圆角半径，margin 四周留白，cornerType 哪些角为圆角
 */
public class RoundedCornersTransformation implements Transformation {

    private int radius;
    private int margin;
    private RoundCornerEnum cornerType;

    public RoundedCornersTransformation(int radius, int margin, RoundCornerEnum cornerType) {
        this.radius = radius;
        this.margin = margin;
        // A null cornerType falls back to All, so key() can always call name().
        this.cornerType = cornerType == null ? RoundCornerEnum.All : cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the source pixels at their own positions, so the path shows the
        // image unscaled. Example: a 200x100 source with margin 10 is drawn inside
        // (10,10)-(190,90), and everything outside stays transparent.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        // 左上、右上、右下、左下
        boolean[] rounded = roundedCorners(cornerType);
        // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so corner i fills slots 2i and 2i+1; TOP gives {r,r,r,r,0,0,0,0}.
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = rounded[i] ? radius : 0;
            radii[i * 2] = r;
            radii[i * 2 + 1] = r;
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return bitmap;
    }

    /**
     * 各圆角类型对应的圆角位置：左上、右上、右下、左下
     */
    private static boolean[] roundedCorners(RoundCornerEnum type) {
        // Each type maps to one corner, one side, all corners but one (OTHER_*) or a diagonal
        // pair; All and any unlisted constant round every corner.
        switch (type) {
            case TOP_LEFT:
                return new boolean[]{true, false, false, false};
            case TOP_RIGHT:
                return new boolean[]{false, true, false, false};
            case BOTTOM_RIGHT:
                return new boolean[]{false, false, true, false};
            case BOTTOM_LEFT:
                return new boolean[]{false, false, false, true};
            case TOP:
                return new boolean[]{true, true, false, false};
            case BOTTOM:
                return new boolean[]{false, false, true, true};
            case LEFT:
                return new boolean[]{true, false, false, true};
            case RIGHT:
                return new boolean[]{false, true, true, false};
            case OTHER_TOP_LEFT:
                return new boolean[]{false, true, true, true};
            case OTHER_TOP_RIGHT:
                return new boolean[]{true, false, true, true};
            case OTHER_BOTTOM_RIGHT:
                return new boolean[]{true, true, false, true};
            case OTHER_BOTTOM_LEFT:
                return new boolean[]{true, true, true, false};
            case DIAGONAL_FROM_TOP_LEFT:
                return new boolean[]{true, false, true, false};
            case DIAGONAL_FROM_TOP_RIGHT:
                return new boolean[]{false, true, false, true};
            case All:
            default:
                return new boolean[]{true, true, true, true};
        }
    }

    @Override
    public String key() {
        // Picasso uses this key to tell cached results apart, so every setting that changes the
        // output appears in it.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}

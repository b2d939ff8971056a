// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A solid bar drawn under the selected tab: the given colour and height in pixels, as wide as
 * the tab unless setWidth gives a width.
 */
public class ColorBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Draws the bar centred on {@code centerX}, its bottom edge at {@code bottom}.
     */
    public void draw(Canvas canvas, float centerX, int tabWidth, int bottom) {
        int w = width > 0 ? width : tabWidth;
        canvas.drawRect(centerX - w / 2f, bottom - height, centerX + w / 2f, bottom, paint);
    }
}

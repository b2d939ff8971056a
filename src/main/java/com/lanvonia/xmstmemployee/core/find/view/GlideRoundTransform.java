/*
 * Rounds a bitmap's corners for Glide with a radius fixed at construction. It also supplies the
 * cache key and equality Glide uses to reuse the results.
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径以 dp 计
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.lanvonia.xmstmemployee.core.find.view.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density and truncates: density 3 and dp 5
        // give 15, while density 1.5 and dp 3 give 4.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two instances with the same radius write the same bytes, so they share disk-cache
        // entries. equals and hashCode below follow the same rule for the memory cache.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}

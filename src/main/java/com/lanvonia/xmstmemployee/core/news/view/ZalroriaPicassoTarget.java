/*
 * Picasso target that puts a loaded image, its placeholder or its error image onto one view. The
 * image goes on as the view's background when isBg is true, or as an ImageView's image when isBg
 * is false. With isBg false and a view that is not an ImageView, the callbacks leave the view
 * unchanged. Picasso keeps only a weak reference to a Target, so the caller must hold this object
 * until loading ends and call destroy when the view goes away.
 */
package com.lanvonia.xmstmemployee.core.news.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zalroria.utilsmodule.util.ImageUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ZalroriaPicassoTarget implements Target {
    private View mView;
    private boolean isBg;
    public String TAG = "";

    public ZalroriaPicassoTarget(View view,boolean isBg) {
        this.mView = view;
        this.isBg = isBg;
        // The tag is built from the view class, for example "ZalroriaPicassoTarget:ImageView:".
        TAG += "ZalroriaPicassoTarget:" + mView.getClass().getSimpleName() + ":";
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The log shows where the bitmap came from, such as MEMORY, DISK or NETWORK.
        Log.e(TAG, "onBitmapLoaded: 从" + from.name() + "获取");
        // Every callback checks for null, so callbacks after destroy() do nothing.
        if (mView != null) {
            if (isBg) {
                mView.setBackground(ImageUtils.bitmapToDrawable(bitmap));
            } else {
                if (mView instanceof ImageView) {
                    ((ImageView) mView).setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (mView != null) {
            if (isBg) {
                // errorDrawable may be null when the request set no error image; passing null
                // clears the background or the image.
                mView.setBackgroundDrawable(errorDrawable);
            } else {
                if (mView instanceof ImageView) {
                    ((ImageView) mView).setImageDrawable(errorDrawable);
                }
            }
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Called before loading starts, with the request's placeholder drawable or null.
        if (mView != null) {
            if (isBg) {
                mView.setBackgroundDrawable(placeHolderDrawable);
            } else {
                if (mView instanceof ImageView) {
                    ((ImageView) mView).setImageDrawable(placeHolderDrawable);
                }
            }
        }
    }

    /**
     * Releases the view so this target no longer keeps a reference to it.
     */
    public void destroy() {
        mView = null;
    }
}

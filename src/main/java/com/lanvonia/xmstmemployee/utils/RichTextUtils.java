/*
 * Renders HTML into a TextView where each img source first gets an empty placeholder drawable and
 * is filled in when Glide finishes loading the bitmap. On load the image is scaled to the
 * TextView's content width, keeping its aspect ratio. Both the inner drawable and the placeholder
 * get those bounds, and the text is set again so that layout picks up the new size.
 */
package com.lanvonia.xmstmemployee.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本显示：HTML 中的 <img> 图片按网络地址异步加载，加载后按 TextView 宽度等比缩放显示
 */
public class RichTextUtils {

    public static void showRichHtmlWithImageUrl(TextView textView, String html) {
        Html.ImageGetter imageGetter = source -> {
            UrlDrawable urlDrawable = new UrlDrawable();
            Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Before layout the view's width is 0, so maxWidth is not positive and the
                    // bitmap keeps its own pixel size. Example: a 600x400 image in a 300-pixel
                    // content width becomes 300x200.
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (maxWidth > 0 && width > 0) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), resource);
                    drawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = drawable;
                    urlDrawable.setBounds(0, 0, width, height);
                    //重新设置文本使图片尺寸生效
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return urlDrawable;
        };
        // Lets links in the rendered HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, imageGetter, null));
    }

    /**
     * 图片加载前为空占位，加载后绘制图片
     */
    static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the load completes, so draw paints nothing before then.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}

// Stand-in for the Matisse image picker (com.zhihu.matisse, not served by Maven Central): only what this app calls.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {

    private static Picasso picasso;

    // Picasso.Builder is the entry point that both Picasso 2.5 and 2.71828 have.
    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        picasso(context).load(uri).resize(resizeX, resizeY).centerInside().into(imageView);
    }
}

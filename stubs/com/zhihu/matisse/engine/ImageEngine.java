// Stand-in for the Matisse image picker (com.zhihu.matisse, not served by Maven Central): only what this app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked item's picture into a view. */
public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}

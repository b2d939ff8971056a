/*
 * Adapts Glide to the XPopup image-loader interface, so popup image viewers can show and download
 * images from whatever uri object they hold.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lanvonia.xmstmemployee.R;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // Shows the drawable while the image loads, and keeps the image at its original size
        // instead of scaling it to the view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_error_rec_corner_10)
                .override(Target.SIZE_ORIGINAL);
        Glide.with(imageView).load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        File file = null;
        try {
            // get() blocks the calling thread until the download ends; any failure is printed and
            // null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}

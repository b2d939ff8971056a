// Stand-in for the donkingliang ImageSelector library (not served by Maven Central): only what this app calls.
// The selector is a device stand-in: see ImageSelectorActivity.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {

    /** Key of the ArrayList<String> of picked file paths in the result Intent. */
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean onlyTakePhoto;
        private boolean single;
        private int maxSelectCount;

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            int max = (onlyTakePhoto || single) ? 1 : (maxSelectCount > 0 ? maxSelectCount : Integer.MAX_VALUE);
            intent.putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, max);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

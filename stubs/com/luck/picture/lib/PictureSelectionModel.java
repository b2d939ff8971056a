// Stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven Central): only what this
// app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/** Collects the picker's settings, then starts it for a result. */
public final class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }
}

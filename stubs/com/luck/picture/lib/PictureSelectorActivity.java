// Stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven Central): only what this
// app calls.
// Device stand-in for the gallery/camera: it picks the files a person names in the Java system
// property "museum.pickVideo" for videos, "museum.pickImage" otherwise (paths separated by ",", at
// most the allowed count) and returns them at once; with none set it returns RESULT_CANCELED.
// The activity has to be declared in the app's manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_MIME_TYPE = "extra_mime_type";
    public static final String EXTRA_MAX_SELECT_NUM = "extra_max_select_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : System.getProperty(video ? "museum.pickVideo" : "museum.pickImage", "").split(",")) {
            if (!path.trim().isEmpty() && picked.size() < max) {
                picked.add(new LocalMedia(path.trim()));
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT_SELECTION, picked);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}

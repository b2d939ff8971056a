// Stand-in for the donkingliang ImageSelector library (not served by Maven Central): only what this app calls.
// Device stand-in for the gallery/camera: it picks the files a person names in the Java system
// property "museum.pickImage" (paths separated by ",", at most the allowed count) and returns them
// at once under "select_result"; with none set it returns RESULT_CANCELED. The activity has to be
// declared in the app's manifest.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "max_select_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        ArrayList<String> paths = new ArrayList<>();
        for (String path : System.getProperty("museum.pickImage", "").split(",")) {
            if (!path.trim().isEmpty() && paths.size() < max) {
                paths.add(path.trim());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}

// Stand-in for the Matisse image picker (com.zhihu.matisse, not served by Maven Central): only what this app calls.
// Device stand-in for the gallery/camera: it picks the files a person names in the Java system
// property "museum.pickImage" (or "museum.pickVideo" when videos are asked for), paths separated
// by ",", at most the allowed count, and returns them at once; with none set it returns
// RESULT_CANCELED. The activity has to be declared in the app's manifest.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_VIDEO = "extra_video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        String setting = System.getProperty(video ? "museum.pickVideo" : "museum.pickImage", "");
        ArrayList<String> paths = new ArrayList<>();
        for (String path : setting.split(",")) {
            if (!path.trim().isEmpty() && paths.size() < max) {
                paths.add(path.trim());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}

// Stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven Central): only what this
// app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

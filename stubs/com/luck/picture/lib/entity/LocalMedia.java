// Stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven Central): only what this
// app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked file. */
public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

// Stand-in for the SuperKotlin PictureViewer library (not served by Maven Central): only what this app calls.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

/** What the viewer shows: the image addresses, the one to open first, and the placeholder. */
public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position;
    boolean needDownload;
    int placeHolder;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> list) {
            config.list = list != null ? list : new ArrayList<String>();
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}

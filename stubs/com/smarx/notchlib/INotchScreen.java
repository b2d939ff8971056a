// Stand-in for the smarx notchlib library (not served by Maven Central): only what this app calls.
package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * What the notch check hands back: whether the screen has a cutout and where it is, in window
 * pixels.
 */
public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }
}

/*
 * Binds the widget's swipe layout, WebView and progress view from a given root view, throwing if
 * any id is missing or has the wrong type. unbind sets those fields to null once; calling it again
 * throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.moos.library.HorizontalProgressView;
import com.lanvonia.xmstmemployee.R;

public class ThirdAppAccessWebWidget_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated call is detected.
     */
    private ThirdAppAccessWebWidget target;

    public ThirdAppAccessWebWidget_ViewBinding(ThirdAppAccessWebWidget target, View source) {
        this.target = target;

        target.layoutSwipeToLoad = Utils.findRequiredViewAsType(source, R.id.layout_swipe_to_load, "field 'layoutSwipeToLoad'", SwipeToLoadLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'webView'", WebView.class);
        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", HorizontalProgressView.class);
    }

    @Override
    public void unbind() {
        ThirdAppAccessWebWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSwipeToLoad = null;
        target.webView = null;
        target.pv = null;
    }
}

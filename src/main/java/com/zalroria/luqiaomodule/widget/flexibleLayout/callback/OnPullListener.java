/*
 * Callback pair reporting a vertical pull distance, then its release.
 */
package com.zalroria.luqiaomodule.widget.flexibleLayout.callback;

public interface OnPullListener {

    void onPull(int deltaY);

    void onRelease();
}

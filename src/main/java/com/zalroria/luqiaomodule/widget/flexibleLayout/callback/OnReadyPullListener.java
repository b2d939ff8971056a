/*
 * One query reporting whether a pull gesture may begin now.
 */
package com.zalroria.luqiaomodule.widget.flexibleLayout.callback;

public interface OnReadyPullListener {

    boolean isReady();
}

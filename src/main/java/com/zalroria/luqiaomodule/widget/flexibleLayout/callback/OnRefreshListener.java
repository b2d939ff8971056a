/*
 * Declares one callback, onRefreshing, taking no arguments and returning nothing.
 */
package com.zalroria.luqiaomodule.widget.flexibleLayout.callback;

public interface OnRefreshListener {

    void onRefreshing();
}

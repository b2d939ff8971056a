// Stand-in for the aspsine SwipeToLoadLayout library (not served by Maven Central): only what this app calls.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

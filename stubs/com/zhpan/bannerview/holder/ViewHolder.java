// Stand-in for the zhpan BannerViewPager library (not served by Maven Central): only what this app calls.
package com.zhpan.bannerview.holder;

import android.view.View;

/**
 * Binds one banner page: the page view is inflated from getLayoutId, then onBind fills it.
 */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}

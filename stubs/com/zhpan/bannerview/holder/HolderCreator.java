// Stand-in for the zhpan BannerViewPager library (not served by Maven Central): only what this app calls.
package com.zhpan.bannerview.holder;

/**
 * Makes a fresh ViewHolder for each banner page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}

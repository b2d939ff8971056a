// Stand-in for the youth Banner library (not served by Maven Central): only what this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator;

import android.view.View;

/**
 * A strip of tab views that IndicatorViewPager keeps in step with its ViewPager.
 */
public interface Indicator {

    void setOnTransitionListener(OnTransitionListener onTransitionListener);

    /**
     * Restyles a tab view while the selection moves: selectPercent is 1 for the selected tab,
     * 0 for the others, and between them while the pager is being dragged.
     */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}

// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * A tab row whose tabs keep their own width, or share the row equally after setSplitAuto(true),
 * with a bar under the selected tab.
 */
public class ScrollIndicatorView extends IndicatorStripView {

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setSplitAuto(boolean splitAuto) {
        setSplit(splitAuto);
    }

    public void setScrollBar(ColorBar scrollBar) {
        setColorBar(scrollBar);
    }
}

// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A tab row whose tabs share its width equally.
 */
public class FixedIndicatorView extends IndicatorStripView {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}

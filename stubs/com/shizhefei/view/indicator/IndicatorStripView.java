// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab row shared by FixedIndicatorView and ScrollIndicatorView: holds the tab views that
 * IndicatorViewPager makes from its adapter, marks the selected one, reports tab clicks, runs the
 * OnTransitionListener and draws the ColorBar under the selected tab.
 */
abstract class IndicatorStripView extends LinearLayout implements Indicator {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final List<View> tabViews = new ArrayList<>();
    private OnTransitionListener onTransitionListener;
    private OnTabClickListener onTabClickListener;
    private ColorBar colorBar;
    private boolean split;
    private int currentItem;
    /** Position plus drag offset, for the bar while the pager moves. */
    private float barPosition;

    IndicatorStripView(Context context, AttributeSet attrs, boolean split) {
        super(context, attrs);
        this.split = split;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        applySelection();
    }

    void setSplit(boolean split) {
        this.split = split;
        for (View tab : tabViews) {
            tab.setLayoutParams(tabLayoutParams());
        }
    }

    void setColorBar(ColorBar colorBar) {
        this.colorBar = colorBar;
        invalidate();
    }

    void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    List<View> getTabViews() {
        return new ArrayList<>(tabViews);
    }

    void setTabViews(List<View> views) {
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < views.size(); i++) {
            View tab = views.get(i);
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(position);
                }
            });
            addView(tab, tabLayoutParams());
            tabViews.add(tab);
        }
        if (currentItem >= tabViews.size()) {
            currentItem = 0;
        }
        barPosition = currentItem;
        applySelection();
    }

    void setCurrentItem(int position) {
        currentItem = position;
        barPosition = position;
        applySelection();
    }

    /**
     * Follows a drag between page {@code position} and the next one: the leaving tab goes from 1
     * towards 0 and the coming tab from 0 towards 1. At offset 0 the pager rests, and every tab
     * returns to its selected or unselected state.
     */
    void onPageScrolled(int position, float offset) {
        if (offset <= 0f || position + 1 >= tabViews.size()) {
            barPosition = currentItem;
            applySelection();
            return;
        }
        barPosition = position + offset;
        if (onTransitionListener != null && position >= 0) {
            onTransitionListener.onTransition(tabViews.get(position), position, 1f - offset);
            onTransitionListener.onTransition(tabViews.get(position + 1), position + 1, offset);
        }
        invalidate();
    }

    private void applySelection() {
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
        invalidate();
    }

    private LayoutParams tabLayoutParams() {
        return split ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (colorBar == null || tabViews.isEmpty()) {
            return;
        }
        int index = Math.max(0, Math.min((int) barPosition, tabViews.size() - 1));
        float fraction = barPosition - index;
        View from = tabViews.get(index);
        float centerX = (from.getLeft() + from.getRight()) / 2f;
        float width = from.getWidth();
        if (fraction > 0f && index + 1 < tabViews.size()) {
            View to = tabViews.get(index + 1);
            centerX += ((to.getLeft() + to.getRight()) / 2f - centerX) * fraction;
            width += (to.getWidth() - width) * fraction;
        }
        colorBar.draw(canvas, centerX, (int) width, getHeight());
    }
}

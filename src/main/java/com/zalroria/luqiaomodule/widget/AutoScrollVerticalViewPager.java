/*
 * Vertical pager built on ViewPager: DefaultTransformer draws pages moving up and down, and swapXY
 * maps vertical finger movement onto the horizontal axis ViewPager tracks. Auto-scroll is a
 * self-reposting Runnable on a main-looper Handler: startAutoScroll sets isAutoScroll and
 * schedules it, each run turns one page and reposts after interval, and stopAutoScroll clears the
 * flag and removes it. Touches, detaching and reattaching cancel or reschedule the task without
 * changing isAutoScroll.
 */
package com.zalroria.luqiaomodule.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that pages vertically (vertical swipes, with DefaultTransformer) and can turn its pages
 * by itself every interval.
 */
public class AutoScrollVerticalViewPager extends ViewPager {

    public static final long DEFAULT_INTERVAL = 3000;

    private long interval = DEFAULT_INTERVAL;
    /** 到最后一页后是否回到第一页 */
    private boolean isCycle = true;
    private boolean isScrollable = true;
    private boolean isAutoScroll = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The flag check means a run that slips past stopAutoScroll does not repost; interval is read
     * at each repost, so setInterval applies from the next turn.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!isAutoScroll) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollVerticalViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // true draws pages in reverse order; OVER_SCROLL_NEVER hides the edge glow at the first
        // and last page.
        setPageTransformer(true, new DefaultTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Starts turning pages, the first turn after one interval.
     */
    public void startAutoScroll() {
        startAutoScroll(interval);
    }

    /**
     * Starts turning pages, the first turn after delayTimeInMills.
     */
    public void startAutoScroll(long delayTimeInMills) {
        isAutoScroll = true;
        // Removing first keeps at most one pending task, so repeated starts do not make pages turn
        // faster.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * false: touch does not page, auto-scroll still does
     */
    public void setIsScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With zero or one page there is nothing to turn to, though the task keeps reposting.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        // With 3 pages, from item 2 next is 3, so the pager goes back to 0 when isCycle is set,
        // otherwise it stays on the last page while the timer keeps running.
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            if (isCycle) {
                setCurrentItem(0, true);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    /**
     * Swaps the touch coordinates so a vertical swipe drives the horizontal paging.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps the same fraction of height to width and of width to height; on a 1080x1920 view a
        // touch at y = 960 becomes x = 540.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original coordinates, so the same event reaches onTouchEvent
        // or a child unchanged.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        }
        // A touch pauses auto-scroll until it ends.
        if (isAutoScroll) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(scrollTask);
                // The next turn comes a full interval after the finger lifts, not on the old
                // schedule.
                handler.postDelayed(scrollTask, interval);
            }
        }
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the main-looper Handler from holding this view and turning pages
        // while it is off screen; isAutoScroll stays set so reattaching resumes.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoScroll) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }
}

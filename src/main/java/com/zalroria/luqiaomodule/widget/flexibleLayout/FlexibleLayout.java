/*
 * Pull-to-spring layout: touch handling decides when a downward drag becomes a pull, moveContent
 * shifts every child by half the finger's travel, and release animates them back and fires the
 * callbacks. onInterceptTouchEvent and onTouchEvent share downY and isPulling, so a pull that
 * starts over a child is taken from it, while one over empty space is tracked here. OnPullListener
 * hears each change in distance and the release; OnRefreshListener hears only releases past the
 * refresh distance.
 */
package com.zalroria.luqiaomodule.widget.flexibleLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zalroria.luqiaomodule.widget.flexibleLayout.callback.OnPullListener;
import com.zalroria.luqiaomodule.widget.flexibleLayout.callback.OnReadyPullListener;
import com.zalroria.luqiaomodule.widget.flexibleLayout.callback.OnRefreshListener;

/**
 * Layout that can be pulled down when its content is at the top: the content follows the finger at
 * half the distance and springs back on release. A pull longer than the refresh distance reports
 * onRefreshing. Without an OnReadyPullListener a pull may always start.
 */
public class FlexibleLayout extends FrameLayout {

    /** 触发刷新的下拉距离(dp) */
    private static final int REFRESH_DISTANCE_DP = 80;
    private static final int SPRING_BACK_MS = 200;

    private OnPullListener onPullListener;
    private OnReadyPullListener onReadyPullListener;
    private OnRefreshListener onRefreshListener;

    private final int touchSlop;
    private final int refreshDistance;
    private float downY;
    private boolean isPulling;
    private int pullDistance;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movement below the system touch slop counts as a tap or jitter, not a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts 80dp to pixels; on a density-3 screen the refresh distance is 240px, so the
        // finger must travel 480px because the content moves at half speed.
        refreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public FlexibleLayout setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener onReadyPullListener) {
        this.onReadyPullListener = onReadyPullListener;
        return this;
    }

    public FlexibleLayout setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        return this;
    }

    private boolean isReady() {
        return onReadyPullListener == null || onReadyPullListener.isReady();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only vertical travel is tracked, so horizontal movement never starts a pull.
                downY = ev.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isPulling && ev.getY() - downY > touchSlop && isReady()) {
                    isPulling = true;
                    // downY is reset when the pull starts, so the slop already travelled is not
                    // added and the content starts moving from zero.
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true once pulling takes the rest of the gesture from the child, which gets
        // ACTION_CANCEL, and later events arrive in onTouchEvent.
        return isPulling || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isPulling && ev.getY() - downY > touchSlop && isReady()) {
                    isPulling = true;
                    downY = ev.getY();
                }
                if (isPulling) {
                    // Half the finger's travel, clamped at zero so dragging above the start point
                    // never moves content upward; a 300px drag gives 150px.
                    int distance = (int) Math.max(0, (ev.getY() - downY) / 2);
                    // onPull gets the step since the last move rather than the total: distances of
                    // 150 then 160 report 10.
                    int deltaY = distance - pullDistance;
                    pullDistance = distance;
                    moveContent(distance);
                    if (onPullListener != null && deltaY != 0) {
                        onPullListener.onPull(deltaY);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void moveContent(int distance) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(distance);
        }
    }

    private void release() {
        // Refresh is decided before the distance is reset, and it compares the halved content
        // offset, not finger travel, with refreshDistance.
        boolean refresh = pullDistance >= refreshDistance;
        isPulling = false;
        pullDistance = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child eases from its current offset back to zero over 200 ms, while the
            // listeners are called at once without waiting for the animation.
            child.animate().translationY(0).setDuration(SPRING_BACK_MS).start();
        }
        if (onPullListener != null) {
            onPullListener.onRelease();
        }
        if (refresh && onRefreshListener != null) {
            onRefreshListener.onRefreshing();
        }
    }
}

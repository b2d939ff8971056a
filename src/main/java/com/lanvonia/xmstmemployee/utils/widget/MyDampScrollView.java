/*
 * Adds an overscroll effect to NestedScrollView by moving its first child directly. onLayout
 * records the child's resting bounds. When a drag goes past the top or bottom edge,
 * dispatchTouchEvent lays the child out offset by half the finger movement and consumes the event.
 * On release a translate animation plays from that offset while the child is laid out back at
 * rest. isMoved carries the dragged state from one move event to the next.
 */
package com.lanvonia.xmstmemployee.utils.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * 带阻尼回弹的滚动视图：滚动到顶部或底部后继续拖动，内容以一半的距离跟随，松手后回弹
 */
public class MyDampScrollView extends NestedScrollView {
    /** 阻尼系数 */
    private static final float DAMP = 0.5f;
    private static final int BOUNCE_DURATION = 300;

    private View contentView;
    private final Rect normalRect = new Rect();
    private float lastY;
    private boolean isMoved;

    public MyDampScrollView(Context context) {
        super(context);
    }

    public MyDampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDampScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is moved; with no child, touch handling is left entirely to
            // NestedScrollView.
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            normalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - lastY;
                lastY = ev.getY();
                // canScrollVertically(-1) returning false means the view is already at the top, so
                // pulling down overscrolls; the check with 1 does the same at the bottom.
                boolean pullDown = deltaY > 0 && !canScrollVertically(-1);
                boolean pullUp = deltaY < 0 && !canScrollVertically(1);
                if (pullDown || pullUp || isMoved) {
                    // Example: at offset 40, a 10-pixel upward move gives after = 40 + (int)(-10 *
                    // 0.5) = 35.
                    int before = contentView.getTop() - normalRect.top;
                    int after = before + (int) (deltaY * DAMP);
                    //拖回原位置后不再越过，交还给正常滚动
                    if (isMoved && (before > 0 && after < 0 || before < 0 && after > 0)) {
                        after = 0;
                    }
                    contentView.layout(normalRect.left, normalRect.top + after,
                            normalRect.right, normalRect.bottom + after);
                    // Returning true keeps normal scrolling off while the content is displaced;
                    // once after is 0, the next move falls through to the scroll view.
                    isMoved = after != 0;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isMoved) {
                    bounceBack();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 回弹到原位置
     */
    private void bounceBack() {
        // The animation runs from the current offset to 0 while the layout jumps back to rest at
        // once, so the content visibly slides back.
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop() - normalRect.top, 0);
        animation.setDuration(BOUNCE_DURATION);
        contentView.startAnimation(animation);
        contentView.layout(normalRect.left, normalRect.top, normalRect.right, normalRect.bottom);
        isMoved = false;
    }
}

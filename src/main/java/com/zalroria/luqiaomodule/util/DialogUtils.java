/*
 * Holds click-callback interfaces for dialogs and a helper that fades an activity window's alpha.
 * backgroundAlpha animates WindowManager.LayoutParams.alpha from its current value to the
 * requested one over 300 ms, writing each step back to the window. Every callback reaches the
 * activity through a WeakReference, so steps that arrive after the activity has been collected are
 * skipped.
 */
package com.zalroria.luqiaomodule.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class DialogUtils {

    /**
     * Deprecated no-argument callbacks for a positive button and a negative button.
     */
    @Deprecated
    public interface PositiveClickListener {
        void positiveClick();
    }

    @Deprecated
    public interface NegativeClickListener {
        void negativeClick();
    }

    public interface ButtonClickListener<T> {
        void onClick(T t);
    }

    public interface ZalroriaDialogInterface {
        void addPopupWindow(Object dialog);
        boolean dismissDialog(Object dialog);
        boolean dismissAllWindow();
        Activity activity();
    }

    public static void backgroundAlpha(Activity activity, final float alpha) {
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        // The strong parameter is used only here, to read the starting alpha. When start and
        // target are exactly equal the method returns without creating an animator; for example,
        // asking for 1.0 on a window already at 1.0 does nothing.
        final float oldAlpha = activity.getWindow().getAttributes().alpha;
        final float newAlpha = alpha;
        if (newAlpha == oldAlpha) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldAlpha, newAlpha);
        valueAnimator.setDuration(300);
        // Each frame copies the animated float into the window's layout params and reapplies them,
        // because changing the alpha field alone does not update the window.
        valueAnimator.addUpdateListener(animation -> {
            Activity activity1 = mActivity.get();
            if (activity1 != null) {
                WindowManager.LayoutParams lp = activity1.getWindow().getAttributes();
                lp.alpha = (float) animation.getAnimatedValue();
                activity1.getWindow().setAttributes(lp);
            }
        });
        // Start forces the exact old value and end forces the exact new one, so a fade from 1.0 to
        // 0.5 finishes at precisely 0.5. Cancel writes the old value back.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Activity activity1 = mActivity.get();
                if (activity1 != null) {
                    WindowManager.LayoutParams lp = activity1.getWindow().getAttributes();
                    lp.alpha = oldAlpha;
                    activity1.getWindow().setAttributes(lp);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Activity activity1 = mActivity.get();
                if (activity1 != null) {
                    WindowManager.LayoutParams lp = activity1.getWindow().getAttributes();
                    lp.alpha = newAlpha;
                    activity1.getWindow().setAttributes(lp);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Activity activity1 = mActivity.get();
                if (activity1 != null) {
                    WindowManager.LayoutParams lp = activity1.getWindow().getAttributes();
                    lp.alpha = oldAlpha;
                    activity1.getWindow().setAttributes(lp);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}

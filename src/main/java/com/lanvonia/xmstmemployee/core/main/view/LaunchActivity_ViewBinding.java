package com.lanvonia.xmstmemployee.core.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the countdown label of the launch screen; tapping it calls onClick, which skips the
 * countdown.
 */
public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    private View timerView;

    /**
     * Views are looked up in the window decor view, so the content layout must already be set.
     */
    public LaunchActivity_ViewBinding(LaunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'onClick'");
        target.timer = Utils.castView(view, R.id.timer, "field 'timer'", TextView.class);
        timerView = view;
        // The method takes no view argument, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        LaunchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timer = null;

        timerView.setOnClickListener(null);
        timerView = null;
    }
}

package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the month label, which also opens the month picker through onViewClicked.
 */
public class ActivityValidRecordActivity_ViewBinding implements Unbinder {
    private ActivityValidRecordActivity target;

    private View viewTvDate;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public ActivityValidRecordActivity_ViewBinding(ActivityValidRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityValidRecordActivity_ViewBinding(final ActivityValidRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityValidRecordActivity target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;

        // Removing the listeners drops the views' references to the target.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
    }
}

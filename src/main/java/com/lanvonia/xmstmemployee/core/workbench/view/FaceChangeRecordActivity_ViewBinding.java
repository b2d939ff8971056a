package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the filter bar (month label and name search) of the face change records.
 */
public class FaceChangeRecordActivity_ViewBinding implements Unbinder {
    private FaceChangeRecordActivity target;

    private View viewTvDate;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public FaceChangeRecordActivity_ViewBinding(FaceChangeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceChangeRecordActivity_ViewBinding(final FaceChangeRecordActivity target, View source) {
        this.target = target;

        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.rel, "field 'layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etQueryContent = Utils.findRequiredViewAsType(source, R.id.et_query_content, "field 'etQueryContent'", EditText.class);
    }

    @Override
    public void unbind() {
        FaceChangeRecordActivity target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tvDate = null;
        target.etQueryContent = null;

        // Removing the listeners drops the views' references to the target.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
    }
}

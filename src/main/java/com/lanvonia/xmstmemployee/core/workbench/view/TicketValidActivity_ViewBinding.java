package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the query bar of the ticket check by ID or phone. Query and date go to onViewClicked.
 */
public class TicketValidActivity_ViewBinding implements Unbinder {
    private TicketValidActivity target;

    private View viewTvDate;
    private View viewTvQuery;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public TicketValidActivity_ViewBinding(TicketValidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketValidActivity_ViewBinding(final TicketValidActivity target, View source) {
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
        target.tvIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_title, "field 'tvIdTitle'", TextView.class);
        target.edtIdPhone = Utils.findRequiredViewAsType(source, R.id.edt_id_phone, "field 'edtIdPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        viewTvQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TicketValidActivity target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvIdTitle = null;
        target.edtIdPhone = null;

        // Removing the listeners drops the views' references to the target.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
    }
}

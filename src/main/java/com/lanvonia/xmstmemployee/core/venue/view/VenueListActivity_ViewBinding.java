/*
 * Connects VenueListActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up the views and attaches a click listener to the address label; unbind clears
 * them so the activity can be released.
 */
package com.lanvonia.xmstmemployee.core.venue.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class VenueListActivity_ViewBinding implements Unbinder {
    private VenueListActivity target;

    private View tvAddressView;

    public VenueListActivity_ViewBinding(VenueListActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public VenueListActivity_ViewBinding(final VenueListActivity target, View source) {
        this.target = target;
        target.etQueryContent = Utils.findRequiredViewAsType(source, R.id.et_query_content, "field 'etQueryContent'", EditText.class);
        // The address view is found once and serves both the field and the clickView listener.
        View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'clickView'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.linCurrentVenue = Utils.findRequiredViewAsType(source, R.id.lin_current_venue, "field 'linCurrentVenue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VenueListActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etQueryContent = null;
        target.tvAddress = null;
        target.linCurrentVenue = null;

        // Removing the listener drops the reference it holds to the activity.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
    }
}

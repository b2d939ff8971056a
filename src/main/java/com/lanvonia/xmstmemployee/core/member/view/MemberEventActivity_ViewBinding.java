/*
 * Binds MemberEventActivity's tvVenueName and tvHistory to views under a root, makes both views
 * call the activity's Click handler, and clears the fields and listeners in unbind. Each view
 * serves as both a field and a click target, so a single lookup per id feeds both.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberEventActivity_ViewBinding implements Unbinder {
    private MemberEventActivity target;

    private View view2131297644;
    private View view2131297330;

    public MemberEventActivity_ViewBinding(MemberEventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberEventActivity_ViewBinding(final MemberEventActivity target, View source) {
        this.target = target;

        View view;
        // castView then checks that the found view is a TextView, and fails with the field name in
        // the message if it is not.
        view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'Click'");
        target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
        // Kept so that unbind can still remove the listener after it has nulled the activity's
        // field.
        view2131297644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'Click'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view2131297330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberEventActivity target = this.target;
        // Because the first unbind nulls target, a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVenueName = null;
        target.tvHistory = null;

        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
    }
}

/*
 * Fills MemberCardEquityActivity's five card view fields from a root view, and unbind nulls them
 * again. No view gets a listener, so there is nothing to detach. The one-argument constructor
 * searches the window's decor view, which needs the content layout set first.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the equity page card views.
 */
public class MemberCardEquityActivity_ViewBinding implements Unbinder {
    private MemberCardEquityActivity target;

    public MemberCardEquityActivity_ViewBinding(MemberCardEquityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardEquityActivity_ViewBinding(final MemberCardEquityActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and checked against the field's type, so the layout must hold
        // all five ids or construction throws.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
        target.tvDateLine = Utils.findRequiredViewAsType(source, R.id.tv_date_line, "field 'tvDateLine'", TextView.class);
        target.tvCardEntityNo = Utils.findRequiredViewAsType(source, R.id.tv_card_entity_no, "field 'tvCardEntityNo'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberCardEquityActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvCardTitle = null;
        target.tvDateLine = null;
        target.tvCardEntityNo = null;
    }
}

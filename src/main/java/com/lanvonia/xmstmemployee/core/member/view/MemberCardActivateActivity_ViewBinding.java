/*
 * Fills MemberCardActivateActivity's four card view fields and attaches click listeners to
 * rel_activate_entity and rel_activate_code, which have no fields of their own. unbind nulls the
 * fields, removes both listeners and may be called once. The one-argument constructor looks up
 * views in the window's decor view, so the layout must be set before it runs.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the card views and wires both activation rows to onViewClicked.
 */
public class MemberCardActivateActivity_ViewBinding implements Unbinder {
    private MemberCardActivateActivity target;

    private View viewrelactivateentity;
    private View viewrelactivatecode;

    public MemberCardActivateActivity_ViewBinding(MemberCardActivateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardActivateActivity_ViewBinding(final MemberCardActivateActivity target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDateLine = Utils.findRequiredViewAsType(source, R.id.tv_date_line, "field 'tvDateLine'", TextView.class);
        target.tvCardEntityNo = Utils.findRequiredViewAsType(source, R.id.tv_card_entity_no, "field 'tvCardEntityNo'", TextView.class);
        // The two rows are click sources only, so their views are kept in private fields just for
        // unbind. Both rows call onViewClicked, which has to branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.rel_activate_entity, "method 'onViewClicked'");
        viewrelactivateentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_activate_code, "method 'onViewClicked'");
        viewrelactivatecode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberCardActivateActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeat call throws here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvDateLine = null;
        target.tvCardEntityNo = null;

        // Detaching the listeners drops the rows' references to the activity.
        viewrelactivateentity.setOnClickListener(null);
        viewrelactivateentity = null;
        viewrelactivatecode.setOnClickListener(null);
        viewrelactivatecode = null;
    }
}

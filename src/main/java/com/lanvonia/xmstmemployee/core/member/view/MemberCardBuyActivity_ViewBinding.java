/*
 * Sets MemberCardBuyActivity's view fields directly from the inflated layout and keeps the submit
 * view so that unbind() can later detach its listener. The one-argument constructor searches the
 * window's decor view, so it must run after the activity has set its content. unbind() clears the
 * fields and then removes the listener. Because the target is null after the first call, a second
 * call throws.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds MemberCardBuyActivity's four price and card views and wires the submit view to
 * onViewClicked. unbind() undoes all of it, once.
 */
public class MemberCardBuyActivity_ViewBinding implements Unbinder {
    private MemberCardBuyActivity target;

    /**
     * Kept only so unbind() can reach the submit view, because the activity has no field for it.
     */
    private View viewPaySubmit;

    public MemberCardBuyActivity_ViewBinding(MemberCardBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardBuyActivity_ViewBinding(final MemberCardBuyActivity target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
        target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        // Looked up as a plain View because only its click is bound. A missing id throws here at
        // once instead of failing at the first tap.
        View view = Utils.findRequiredView(source, R.id.tv_pay_submit, "method 'onViewClicked'");
        viewPaySubmit = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled, so one tap sends one order.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberCardBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAmount = null;
        target.tvCardTitle = null;
        target.tvCardDesc = null;
        target.tvPayAmount = null;

        viewPaySubmit.setOnClickListener(null);
        viewPaySubmit = null;
    }
}

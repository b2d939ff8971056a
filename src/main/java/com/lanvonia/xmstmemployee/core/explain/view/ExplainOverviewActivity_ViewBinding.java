/*
 * Connects ExplainOverviewActivity's annotated fields to the views under a root view and routes
 * six clickable views to its click method. The constructor looks up each id with ButterKnife's
 * Utils helpers, which throw with the quoted field description if a view is missing or of the
 * wrong type. It also keeps each clickable view in a private field. unbind nulls the activity's
 * view fields, detaches those listeners, and clears target, so it can run only once per binding.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainOverviewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. The null check in unbind relies on this field to tell
     * whether the binding is still active.
     */
    private ExplainOverviewActivity target;

    /**
     * Each clickable view is kept separately from the activity's fields, so unbind can still reach
     * it to remove the listener after nulling target's fields.
     */
    private View viewMonthType;

    private View viewDetail;

    private View viewDetail1;

    private View viewCurMonth;

    private View viewLastMonth;

    private View viewVenueName;

    public ExplainOverviewActivity_ViewBinding(ExplainOverviewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ExplainOverviewActivity_ViewBinding(final ExplainOverviewActivity target, View source) {
        this.target = target;

        // This variable is reused for each click target: it is assigned, cast into the field if
        // there is one, saved for unbinding, and given a listener.
        View view;
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
        target.tv_explain_num = Utils.findRequiredViewAsType(source, R.id.tv_explain_num, "field 'tv_explain_num'", TextView.class);
        target.tv_effective_explain_num = Utils.findRequiredViewAsType(source, R.id.tv_effective_explain_num, "field 'tv_effective_explain_num'", TextView.class);
        target.tv_evaluate_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tv_evaluate_time'", TextView.class);
        target.tv_evaluate_score = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tv_evaluate_score'", TextView.class);
        target.tv_explain_address = Utils.findRequiredViewAsType(source, R.id.tv_explain_address, "field 'tv_explain_address'", TextView.class);
        target.tv_activity_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_evaluate_num, "field 'tv_activity_evaluate_num'", TextView.class);
        target.tv_activity_explain_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_explain_num, "field 'tv_activity_explain_num'", TextView.class);
        target.tv_activity_effective_explain_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_effective_explain_num, "field 'tv_activity_effective_explain_num'", TextView.class);
        target.tv_activity_evaluate_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_evaluate_time, "field 'tv_activity_evaluate_time'", TextView.class);
        target.tv_activity_evaluate_score = Utils.findRequiredViewAsType(source, R.id.tv_activity_evaluate_score, "field 'tv_activity_evaluate_score'", TextView.class);
        target.tv_month_type = Utils.findRequiredViewAsType(source, R.id.tv_month_type, "field 'tv_month_type'", TextView.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
        // Views that are both a field and a click source are found once with findRequiredView and
        // then cast. The description names both uses so the error message points at either.
        view = Utils.findRequiredView(source, R.id.tv_cur_month, "field 'tv_cur_month' and method 'click'");
        target.tv_cur_month = Utils.castView(view, R.id.tv_cur_month, "field 'tv_cur_month'", TextView.class);
        viewCurMonth = view;
        // ButterKnife's DebouncingOnClickListener drops a click arriving while an earlier one is
        // still being handled, then forwards to doClick. Every branch ends in the activity's
        // single click(View) method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'tv_last_month' and method 'click'");
        target.tv_last_month = Utils.castView(view, R.id.tv_last_month, "field 'tv_last_month'", TextView.class);
        viewLastMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tv_venue_name' and method 'click'");
        target.tv_venue_name = Utils.castView(view, R.id.tv_venue_name, "field 'tv_venue_name'", TextView.class);
        viewVenueName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_month_type, "field 'rl_month_type' and method 'click'");
        target.rl_month_type = Utils.castView(view, R.id.rl_month_type, "field 'rl_month_type'", RelativeLayout.class);
        viewMonthType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The layout field is bound by the id rel and gets no listener, so unbind only has to null
        // it.
        target.layout = Utils.findRequiredViewAsType(source, R.id.rel, "field 'layout'", RelativeLayout.class);
        // tv_detail1 and tv_detail have no activity fields, only click handling. They are stored
        // in viewDetail1 and viewDetail purely so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_detail1, "method 'click'");
        viewDetail1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'click'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExplainOverviewActivity target = this.target;
        // A second unbind, or one after target was cleared, throws instead of failing later on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so a later call hits the guard above even if
        // the resets below throw.
        this.target = null;

        target.iv_header = null;
        target.tv_name = null;
        target.tv_evaluate_num = null;
        target.tv_explain_num = null;
        target.tv_effective_explain_num = null;
        target.tv_evaluate_time = null;
        target.tv_evaluate_score = null;
        target.tv_explain_address = null;
        target.tv_activity_evaluate_num = null;
        target.tv_activity_explain_num = null;
        target.tv_activity_effective_explain_num = null;
        target.tv_activity_evaluate_time = null;
        target.tv_activity_evaluate_score = null;
        target.tv_month_type = null;
        target.tv_role = null;
        target.tv_cur_month = null;
        target.tv_last_month = null;
        target.tv_venue_name = null;
        target.rl_month_type = null;
        target.layout = null;

        // Removing each listener drops the anonymous class's reference to the activity. Setting
        // the saved view to null then releases the view itself.
        viewCurMonth.setOnClickListener(null);
        viewCurMonth = null;
        viewLastMonth.setOnClickListener(null);
        viewLastMonth = null;
        viewVenueName.setOnClickListener(null);
        viewVenueName = null;
        viewMonthType.setOnClickListener(null);
        viewMonthType = null;
        viewDetail1.setOnClickListener(null);
        viewDetail1 = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}

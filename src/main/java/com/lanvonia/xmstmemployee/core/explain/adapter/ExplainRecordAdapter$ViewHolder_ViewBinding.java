/*
 * Attaches the public view fields of ExplainRecordAdapter.ViewHolder to views found by id under a
 * given item view, and later clears them. The constructor looks up each field through
 * Utils.findRequiredViewAsType, which fails at once if an id is missing or the view has the wrong
 * type. unbind drops the reference to the holder and then nulls every field it set. Each binding
 * is meant to be constructed once and unbound at most once, because a second unbind throws.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Points to the holder being filled; it stays non-null from construction until unbind, and null
   * is the marker that the bindings are already cleared.
   */
  private ExplainRecordAdapter.ViewHolder target;

  /**
   * The source must be the inflated item layout that holds every id looked up below; any missing
   * id stops construction partway, leaving the earlier fields already set.
   */
  public ExplainRecordAdapter$ViewHolder_ViewBinding(ExplainRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used in the error message when the id is absent or the
    // view is not of the requested class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_explain_status, "field 'tvStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_explain_area, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_explain_start_time, "field 'tvTime'", TextView.class);
    target.tvExplainDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_desc_title, "field 'tvExplainDescTitle'", TextView.class);
    target.tvExplainDesc = Utils.findRequiredViewAsType(source, R.id.tv_explain_desc, "field 'tvExplainDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.tv_explain_time = Utils.findRequiredViewAsType(source, R.id.tv_explain_time, "field 'tv_explain_time'", TextView.class);
    target.tv_explain_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_explain_evaluate_num, "field 'tv_explain_evaluate_num'", TextView.class);
    target.tv_explain_average_grade = Utils.findRequiredViewAsType(source, R.id.tv_explain_average_grade, "field 'tv_explain_average_grade'", TextView.class);
    // The two LinearLayout fields are looked up with LinearLayout.class, so the layout must
    // declare those ids as LinearLayouts or the lookup fails.
    target.ll_btns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'll_btns'", LinearLayout.class);
    target.ll_explain_time = Utils.findRequiredViewAsType(source, R.id.ll_explain_time, "field 'll_explain_time'", LinearLayout.class);
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
    target.tv_time_second = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tv_time_second'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainRecordAdapter.ViewHolder target = this.target;
    // This guard makes unbind one-shot: a second call finds the reference already null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that, even if a later step were interrupted,
    // the guard above still rejects a repeat call.
    this.target = null;

    // Nulling each field lets the views be garbage collected while the holder object itself may
    // still be referenced elsewhere.
    target.layout = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvExplainDescTitle = null;
    target.tvExplainDesc = null;
    target.tvCancel = null;
    target.tvOperate = null;
    target.tv_explain_time = null;
    target.tv_explain_evaluate_num = null;
    target.tv_explain_average_grade = null;
    target.ll_btns = null;
    target.ll_explain_time = null;
    target.tv_time_minute = null;
    target.tv_time_second = null;
  }
}

/*
 * Copies twelve TextViews of the explanation info layout onto the fragment's fields in one pass,
 * and unbind() nulls the same twelve fields. The fragment passes its own root view as source,
 * since there is no constructor here that reads a window. The target field is the only state: it
 * is set once in the constructor and cleared on the first unbind().
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanvonia.xmstmemployee.R;

public class ExplainInfoFragment_ViewBinding implements Unbinder {
  private ExplainInfoFragment target;

  public ExplainInfoFragment_ViewBinding(ExplainInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view that is not a TextView throws before the
    // later fields are set. The fragment is then left partly bound.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExplainer = Utils.findRequiredViewAsType(source, R.id.tv_explainer, "field 'tvExplainer'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvExplainDuration = Utils.findRequiredViewAsType(source, R.id.tv_explain_duration, "field 'tvExplainDuration'", TextView.class);
    target.tvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvExplainDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_duration_title, "field 'tvExplainDurationTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainInfoFragment target = this.target;
    // Because target is cleared before the fields, a second unbind() fails here instead of nulling
    // views twice. After this method the fragment holds no reference to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheme = null;
    target.tvPosition = null;
    target.tvTime = null;
    target.tvExplainer = null;
    target.tvCreateTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvExplainDuration = null;
    target.tvExplainContent = null;
    target.tvEndTimeTitle = null;
    target.tvStartTimeTitle = null;
    target.tvExplainDurationTitle = null;
  }
}

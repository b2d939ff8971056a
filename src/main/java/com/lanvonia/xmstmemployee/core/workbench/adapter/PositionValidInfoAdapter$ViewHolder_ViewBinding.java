/*
 * Connects the three TextViews and the dot-line View of a PositionValidInfoAdapter.ViewHolder to
 * the row's views, and clears them again on unbind, which may run only once.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class PositionValidInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PositionValidInfoAdapter.ViewHolder target;

  public PositionValidInfoAdapter$ViewHolder_ViewBinding(PositionValidInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvValidType = Utils.findRequiredViewAsType(source, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    // findRequiredView does no type check, because vDotLine is declared as a plain View.
    target.vDotLine = Utils.findRequiredView(source, R.id.v_dot_line, "field 'vDotLine'");
  }

  @Override
  public void unbind() {
    PositionValidInfoAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
    target.tvValidTime = null;
    target.tvValidType = null;
    target.vDotLine = null;
  }
}

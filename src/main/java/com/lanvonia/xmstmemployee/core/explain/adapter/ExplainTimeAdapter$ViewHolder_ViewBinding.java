/*
 * Binds an ExplainTimeAdapter.ViewHolder through ButterKnife's Unbinder contract. The constructor
 * stores the single time text view on the holder, and unbind clears it.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private ExplainTimeAdapter.ViewHolder target;

  public ExplainTimeAdapter$ViewHolder_ViewBinding(ExplainTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}

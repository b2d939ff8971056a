/*
 * Binds an ExplainDateAdapter.ViewHolder through ButterKnife's Unbinder contract. The constructor
 * stores the row's container layout and date text on the holder. unbind clears both fields and
 * throws if it is called twice.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to detect a repeated call.
   */
  private ExplainDateAdapter.ViewHolder target;

  public ExplainDateAdapter$ViewHolder_ViewBinding(ExplainDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvDate = null;
  }
}

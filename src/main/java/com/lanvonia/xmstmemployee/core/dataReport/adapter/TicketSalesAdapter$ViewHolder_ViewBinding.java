/*
 * Binds a TicketSalesAdapter.ViewHolder to its cell through ButterKnife's Unbinder contract. The
 * constructor finds the value and title text views. unbind clears both and forbids a second call.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the value and title of one sales cell.
 */
public class TicketSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private TicketSalesAdapter.ViewHolder target;

  public TicketSalesAdapter$ViewHolder_ViewBinding(TicketSalesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketSalesAdapter.ViewHolder target = this.target;
    // Throws when unbind is called after the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTitle = null;
  }
}

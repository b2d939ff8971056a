/*
 * Binds a TicketSaleNumAdapter.ViewHolder to its row through ButterKnife's Unbinder contract. The
 * constructor finds four text views and one progress bar and stores them on the holder. unbind
 * releases all five. The holder stays referenced only until unbind runs, and unbind may run only
 * once.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the name, count, amount and share views of one ticket row.
 */
public class TicketSaleNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder while the binding is live; unbind sets it to null.
   */
  private TicketSaleNumAdapter.ViewHolder target;

  public TicketSaleNumAdapter$ViewHolder_ViewBinding(TicketSaleNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    // The share bar is looked up as a ProgressBar, so pb_scale in the layout must be a ProgressBar
    // or a subclass, or the lookup fails.
    target.pbScale = Utils.findRequiredViewAsType(source, R.id.pb_scale, "field 'pbScale'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TicketSaleNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketName = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvScale = null;
    target.pbScale = null;
  }
}

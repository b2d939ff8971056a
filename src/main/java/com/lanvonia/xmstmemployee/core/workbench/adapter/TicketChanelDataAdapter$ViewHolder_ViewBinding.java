/*
 * Connects the three TextViews of a TicketChanelDataAdapter.ViewHolder to the row's views, and
 * clears them on unbind, which may run only once.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketChanelDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketChanelDataAdapter.ViewHolder target;

  public TicketChanelDataAdapter$ViewHolder_ViewBinding(TicketChanelDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvTicketRepertory = Utils.findRequiredViewAsType(source, R.id.tv_ticket_repertory, "field 'tvTicketRepertory'", TextView.class);
    // tvNum is filled from the view with id tv_ticket_reservation_num. Renaming either the field
    // or the id means changing this line as well.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_reservation_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketChanelDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvTicketType = null;
    target.tvTicketRepertory = null;
    target.tvNum = null;
  }
}

/*
 * Connects the fields of a HomeTicketAdapter.ViewHolder to the child views of its item layout and
 * later releases them. The constructor resolves each id in the row view and assigns it, and unbind
 * sets every field back to null; the binding can be cleared only once.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class HomeTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTicketAdapter.ViewHolder target;

  public HomeTicketAdapter$ViewHolder_ViewBinding(HomeTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView, so the layout and the holder
    // must stay in step.
    target.ivTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'ivTicket'", ImageView.class);
    target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTicketTitle'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    HomeTicketAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target is dropped just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicket = null;
    target.tvTicketTitle = null;
    target.tvTicketPrice = null;
    target.tvTicketType = null;
    target.vLine = null;
  }
}

/*
 * Connects each view field of TicketOrderDetailItemAdapter.ItemHolder to its view in a ticket row,
 * and can clear those fields again. The constructor looks up every view by id inside the given
 * source view and stores it on the holder. unbind sets all seven fields back to null and may run
 * only once per binding.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketOrderDetailItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null so that a second call can be detected.
   */
  private TicketOrderDetailItemAdapter.ItemHolder target;

  public TicketOrderDetailItemAdapter$ItemHolder_ViewBinding(
      TicketOrderDetailItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has another type, so
    // a mismatched layout fails at binding time.
    target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTicketTitle'", TextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvTicketOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_order_no, "field 'tvTicketOrderNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTicketAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tvTicketAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // The divider is looked up as a plain View, so no type check is made.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    TicketOrderDetailItemAdapter.ItemHolder target = this.target;
    // A second unbind fails immediately instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketTitle = null;
    target.tvTicketType = null;
    target.tvTicketOrderNo = null;
    target.tvPrice = null;
    target.tvTicketAmount = null;
    target.tvPayAmount = null;
    target.vLine = null;
  }
}

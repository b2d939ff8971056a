/*
 * Connects a TicketSaleChanelViewHolder to its layout through ButterKnife's Unbinder contract. The
 * constructor fetches the channel, count, amount and rank text views and assigns them to the
 * holder. unbind nulls them again. The four ids must exist in every layout this holder is built
 * from, since each lookup is required.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the four columns of a channel row or of the channel list header.
 */
public class TicketSaleChanelViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TicketSaleChanelViewHolder target;

  public TicketSaleChanelViewHolder_ViewBinding(TicketSaleChanelViewHolder target, View source) {
    this.target = target;

    target.tvChanel = Utils.findRequiredViewAsType(source, R.id.tv_chanel, "field 'tvChanel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketSaleChanelViewHolder target = this.target;
    // A second unbind reaches this line with target already null and throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChanel = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvRank = null;
  }
}

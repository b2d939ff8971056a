/*
 * Binds the view fields of a TicketOrderSubAdapter.ViewHolder to views in an inflated item layout,
 * and clears them again. The constructor looks up each view by resource id under source and
 * assigns it, cast to the given class, to the matching holder field. unbind nulls the same fields
 * and drops the held target. unbind may run only once per binding; a second call throws.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;

public class TicketOrderSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which also marks the binding as already
   * cleared.
   */
  private TicketOrderSubAdapter.ViewHolder target;

  public TicketOrderSubAdapter$ViewHolder_ViewBinding(TicketOrderSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount_origin, "field 'tvOriginAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_buy_rule, "field 'tvBuyRule'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'tvLimitNum'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.ivDotLine = Utils.findRequiredViewAsType(source, R.id.iv_dot_line, "field 'ivDotLine'", ImageView.class);
    target.linOrder = Utils.findRequiredViewAsType(source, R.id.lin_order, "field 'linOrder'", LinearLayout.class);
    target.tvTheaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_theater_title, "field 'tvTheaterTitle'", TextView.class);
    target.tvTheaterTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_theater_time, "field 'tvTheaterTime'", TextView.class);
    target.tvTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tvTakeNum'", TextView.class);
    target.rvCommonContacts = Utils.findRequiredViewAsType(source, R.id.rv_common_contacts, "field 'rvCommonContacts'", RecyclerView.class);
    target.rvContractsSelected = Utils.findRequiredViewAsType(source, R.id.rv_contracts_selected, "field 'rvContractsSelected'", NonScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared first. The null check makes a
    // repeated unbind throw instead of silently doing nothing.
    TicketOrderSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the holder object itself is still
    // referenced.
    target.tvTitle = null;
    target.tvOriginAmount = null;
    target.tvAmount = null;
    target.tvDesc = null;
    target.tvBuyRule = null;
    target.tvLimitNum = null;
    target.tvReduce = null;
    target.tvPlus = null;
    target.edtNum = null;
    target.ivDotLine = null;
    target.linOrder = null;
    target.tvTheaterTitle = null;
    target.tvTheaterTime = null;
    target.tvTakeNum = null;
    target.rvCommonContacts = null;
    target.rvContractsSelected = null;
  }
}

/*
 * Links the fields of TicketListSubAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each view by id and assigns it to the matching holder field, and unbind
 * later drops every one of those references. The holder's ButterKnife.bind call creates this
 * object, so the fields are filled before the adapter binds any data.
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

public class TicketListSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private TicketListSubAdapter.ViewHolder target;

  public TicketListSubAdapter$ViewHolder_ViewBinding(TicketListSubAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type, so the layout and the holder must stay in step.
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
    target.rvCommonContacts = Utils.findRequiredViewAsType(source, R.id.rv_common_contacts, "field 'rvCommonContacts'", RecyclerView.class);
    // The selected-contacts list is typed as NonScrollRecyclerView, so the layout must use that
    // class at this id.
    target.rvContractsSelected = Utils.findRequiredViewAsType(source, R.id.rv_contracts_selected, "field 'rvContractsSelected'", NonScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketListSubAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views.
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
    target.rvCommonContacts = null;
    target.rvContractsSelected = null;
  }
}

/*
 * Connects all nineteen views of a TicketValidAdapter.ViewHolder to the row layout by id, and
 * clears them on unbind. Besides TextViews, it binds the root RelativeLayout that
 * TicketValidAdapter dims, the ExpandableLayout that shows or hides the transaction list, and the
 * NonScrollRecyclerView that holds that list.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TicketValidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketValidAdapter.ViewHolder target;

  public TicketValidAdapter$ViewHolder_ViewBinding(TicketValidAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing from source or the
    // view has an incompatible class. A layout mismatch therefore fails right here rather than
    // later as a null field.
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    // Several field names differ from their ids. tvOrderNo uses tv_ticket_order_no, and
    // tvUserNameTitle and tvUserName use tv_name_title and tv_name.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvUserNameTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tvIdTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_type_title, "field 'tvIdTypeTitle'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.tvIdNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_no_title, "field 'tvIdNoTitle'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvTheaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_theater_title, "field 'tvTheaterTitle'", TextView.class);
    target.tvTheater = Utils.findRequiredViewAsType(source, R.id.tv_theater, "field 'tvTheater'", TextView.class);
    target.tvTheaterTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theater_time_title, "field 'tvTheaterTimeTitle'", TextView.class);
    target.tvTheaterTime = Utils.findRequiredViewAsType(source, R.id.tv_theater_time, "field 'tvTheaterTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvValid = Utils.findRequiredViewAsType(source, R.id.tv_valid, "field 'tvValid'", TextView.class);
    target.tvOperatePosition = Utils.findRequiredViewAsType(source, R.id.tv_operate_position, "field 'tvOperatePosition'", TextView.class);
    // The row layout must declare these two ids as ExpandableLayout and NonScrollRecyclerView, or
    // as subclasses of them, for the lookups to succeed.
    target.elPosition = Utils.findRequiredViewAsType(source, R.id.el_position, "field 'elPosition'", ExpandableLayout.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", NonScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketValidAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the holder no longer refers to any of the row's views.
    target.relLayout = null;
    target.tvTicketName = null;
    target.tvTicketType = null;
    target.tvOrderNo = null;
    target.tvUserNameTitle = null;
    target.tvUserName = null;
    target.tvIdTypeTitle = null;
    target.tvIdType = null;
    target.tvIdNoTitle = null;
    target.tvIdNo = null;
    target.tvTheaterTitle = null;
    target.tvTheater = null;
    target.tvTheaterTimeTitle = null;
    target.tvTheaterTime = null;
    target.tvPayType = null;
    target.tvValid = null;
    target.tvOperatePosition = null;
    target.elPosition = null;
    target.rvPosition = null;
  }
}

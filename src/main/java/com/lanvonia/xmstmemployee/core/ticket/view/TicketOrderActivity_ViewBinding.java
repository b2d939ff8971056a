/*
 * Connects TicketOrderActivity's fields and clicks to its layout views in the Butter Knife style.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it
 * to the activity's package-visible fields. It also attaches debouncing click listeners that
 * forward to clickView for three views. The binding must be created before the activity touches
 * those fields, and unbind must run only once; it nulls every field and detaches the listeners.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.MyRecycleView;
import com.lanvonia.xmstmemployee.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TicketOrderActivity_ViewBinding implements Unbinder {
  private TicketOrderActivity target;

  /**
   * References are kept to the three clickable views so unbind can remove their listeners even
   * after the activity's fields are cleared; tv_child_add has no field of its own.
   */
  private View viewTakeChild;
  private View viewPaySubmit;
  private View viewChildAdd;

  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderActivity_ViewBinding(final TicketOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an error whose message includes the quoted field
    // description.
    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_logo, "field 'ivTicketStatus'", ImageView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'topLayout'", AppBarLayout.class);
    target.elChildInfo = Utils.findRequiredViewAsType(source, R.id.el_child_info, "field 'elChildInfo'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_take_child, "field 'tvTakeChild' and method 'clickView'");
    target.tvTakeChild = Utils.castView(view, R.id.tv_take_child, "field 'tvTakeChild'", TextView.class);
    viewTakeChild = view;
    // Debouncing listeners drop rapid repeat clicks, so a double tap on submit does not start the
    // submit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvContractsChild = Utils.findRequiredViewAsType(source, R.id.rv_contracts_child, "field 'rvContractsChild'", RecyclerView.class);
    target.rvContractsChildInfo = Utils.findRequiredViewAsType(source, R.id.rv_contracts_child_info, "field 'rvContractsChildInfo'", RecyclerView.class);
    target.rvTicket = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvTicket'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'clickView'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    viewPaySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_add, "method 'clickView'");
    viewChildAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderActivity target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicketStatus = null;
    target.tvTicketNum = null;
    target.tvPayAmount = null;
    target.topLayout = null;
    target.elChildInfo = null;
    target.tvTakeChild = null;
    target.rvContractsChild = null;
    target.rvContractsChildInfo = null;
    target.rvTicket = null;
    target.tvPaySubmit = null;

    // Detaching the listeners ensures the views no longer hold the anonymous listeners, which in
    // turn hold the activity.
    viewTakeChild.setOnClickListener(null);
    viewTakeChild = null;
    viewPaySubmit.setOnClickListener(null);
    viewPaySubmit = null;
    viewChildAdd.setOnClickListener(null);
    viewChildAdd = null;
  }
}

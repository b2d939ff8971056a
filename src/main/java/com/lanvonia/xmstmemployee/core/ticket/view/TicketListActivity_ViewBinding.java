/*
 * Looks up TicketListActivity's five bound views in a source view and routes the submit button's
 * clicks to clickView. unbind clears those fields and the listener.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  private View tvPaySubmitView;

  public TicketListActivity_ViewBinding(TicketListActivity target) {
    // With no source given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_logo, "field 'ivTicketStatus'", ImageView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'topLayout'", AppBarLayout.class);
    // Required lookups throw when the id is missing or the view has the wrong type, rather than
    // leaving a field null.
    View view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'clickView'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    tvPaySubmitView = view;
    // DebouncingOnClickListener drops a click that comes right after an accepted one, so a quick
    // double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketListActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicketStatus = null;
    target.tvTicketNum = null;
    target.tvPayAmount = null;
    target.topLayout = null;
    target.tvPaySubmit = null;

    // Removing the listener drops the view's reference back to the activity.
    tvPaySubmitView.setOnClickListener(null);
    tvPaySubmitView = null;
  }
}

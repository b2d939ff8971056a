/*
 * Butter Knife binding for the ticket-commodity activity. Three text views are both fields and
 * click targets, and their clicks go to onViewClicked. The RelativeLayout is bound as a field
 * only. unbind clears the fields and detaches the three listeners.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketCommodityActivity_ViewBinding implements Unbinder {
  private TicketCommodityActivity target;

  private View viewVenueName;

  private View viewTicketChannel;

  private View viewDate;

  public TicketCommodityActivity_ViewBinding(TicketCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketCommodityActivity_ViewBinding(final TicketCommodityActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'onViewClicked'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    viewVenueName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket_channel, "field 'tvTicketChannel' and method 'onViewClicked'");
    target.tvTicketChannel = Utils.castView(view, R.id.tv_ticket_channel, "field 'tvTicketChannel'", TextView.class);
    viewTicketChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity passes it to PopupWindowUtils when showing the
    // channel popup.
    target.layout = Utils.findRequiredViewAsType(source, R.id.rel, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TicketCommodityActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVenueName = null;
    target.tvTicketChannel = null;
    target.tvDate = null;
    target.layout = null;

    // Detaching the listeners stops them from calling the activity after it is unbound.
    viewVenueName.setOnClickListener(null);
    viewVenueName = null;
    viewTicketChannel.setOnClickListener(null);
    viewTicketChannel = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}

/*
 * Binds the tab strip of OrderTicketListActivity by id, using the window's decor view unless a
 * source view is given. unbind clears that field once, and a second call throws
 * IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class OrderTicketListActivity_ViewBinding implements Unbinder {
  private OrderTicketListActivity target;

  public OrderTicketListActivity_ViewBinding(OrderTicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTicketListActivity_ViewBinding(OrderTicketListActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no tb_line, or if that view is not a TabLayout.
    target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tbLine'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OrderTicketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLine = null;
  }
}

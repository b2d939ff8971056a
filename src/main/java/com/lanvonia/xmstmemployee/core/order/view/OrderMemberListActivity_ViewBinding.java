/*
 * Looks up the TabLayout with id tb_line in the activity's view and stores it in tbLine. unbind
 * clears that field again.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class OrderMemberListActivity_ViewBinding implements Unbinder {
  private OrderMemberListActivity target;

  public OrderMemberListActivity_ViewBinding(OrderMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderMemberListActivity_ViewBinding(OrderMemberListActivity target, View source) {
    this.target = target;

    // This throws if tb_line is missing from the layout or is not a TabLayout.
    target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tbLine'", TabLayout.class);
  }

  @Override public void unbind() {
    OrderMemberListActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLine = null;
  }
}

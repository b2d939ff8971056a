/*
 * Looks up the RecyclerView with id rv_order_pay in OrderPayActivity's view and stores it in that
 * field. unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    // This throws if the layout has no rv_order_pay view or that view is not a RecyclerView.
    target.rv_order_pay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rv_order_pay'", RecyclerView.class);
  }

  @Override public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_pay = null;
  }
}

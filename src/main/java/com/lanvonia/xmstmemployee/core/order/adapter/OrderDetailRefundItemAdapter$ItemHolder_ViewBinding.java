/*
 * Connects each view field of OrderDetailRefundItemAdapter.ItemHolder to its view in a refund row,
 * and can clear those fields again. The constructor looks up every view by id inside the given
 * source view and stores it on the holder. unbind sets all seven fields back to null and may run
 * only once per binding.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class OrderDetailRefundItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null so that a second call can be detected.
   */
  private OrderDetailRefundItemAdapter.ItemHolder target;

  public OrderDetailRefundItemAdapter$ItemHolder_ViewBinding(
      OrderDetailRefundItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has another type. A
    // layout lacking these ids therefore fails at binding time, not when a row is filled.
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.linRefundSuccessInfo = Utils.findRequiredViewAsType(source, R.id.lin_refund_success_info, "field 'linRefundSuccessInfo'", LinearLayout.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_no, "field 'tvRefundNo'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_amount, "field 'tvRefundAmount'", TextView.class);
    // The divider is looked up as a plain View, so no type check is made.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    OrderDetailRefundItemAdapter.ItemHolder target = this.target;
    // A second unbind fails immediately instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundStatus = null;
    target.linRefundSuccessInfo = null;
    target.tvRefundNo = null;
    target.tvRefundTime = null;
    target.tvRefundType = null;
    target.tvRefundAmount = null;
    target.vLine = null;
  }
}

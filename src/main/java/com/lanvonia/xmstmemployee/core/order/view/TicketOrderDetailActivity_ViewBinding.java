/*
 * Finds the ticket order detail screen's views under a root view and stores them in the activity's
 * fields. It also wires the operate and pay views to the activity's ViewClick handler. The binding
 * keeps the activity and the two clickable views so that unbind can clear the fields and detach
 * both listeners. A binding is built once and unbound at most once; a second unbind throws.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;

public class TicketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared and makes a repeat unbind
   * fail.
   */
  private TicketOrderDetailActivity target;

  /**
   * The tv_operate view, kept so unbind can remove its click listener.
   */
  private View view2131297414;

  /**
   * The tv_pay view, which is held only here and not on the activity, so unbind can still reach
   * it.
   */
  private View view2131297458;

  public TicketOrderDetailActivity_ViewBinding(TicketOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TicketOrderDetailActivity_ViewBinding(final TicketOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id under source with the given type; the quoted text names the
    // field in the error when it is missing or of another type.
    target.tvVenueTitle = Utils.findRequiredViewAsType(source, R.id.tv_venue_title, "field 'tvVenueTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvTicketNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvVenueInTime = Utils.findRequiredViewAsType(source, R.id.tv_venue_in_time, "field 'tvVenueInTime'", TextView.class);
    target.tvBuyTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_ticket_num, "field 'tvBuyTicketNum'", TextView.class);
    target.tvUserAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_user_account_no, "field 'tvUserAccountNo'", TextView.class);
    target.rvOrderItem = Utils.findRequiredViewAsType(source, R.id.rv_order_item, "field 'rvOrderItem'", NonScrollRecyclerView.class);
    target.rvTicketItem = Utils.findRequiredViewAsType(source, R.id.rv_ticket_item, "field 'rvTicketItem'", NonScrollRecyclerView.class);
    target.rvRefundItem = Utils.findRequiredViewAsType(source, R.id.rv_refund_item, "field 'rvRefundItem'", NonScrollRecyclerView.class);
    target.relRefundDetail = Utils.findRequiredViewAsType(source, R.id.rel_refund_detail, "field 'relRefundDetail'", RelativeLayout.class);
    target.relPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rel_payment_info, "field 'relPaymentInfo'", RelativeLayout.class);
    target.tvOrderPaymentNo = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_no, "field 'tvOrderPaymentNo'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvBuyPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_pay_amount, "field 'tvBuyPayAmount'", TextView.class);
    target.tvBuyPayDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_pay_discount_amount, "field 'tvBuyPayDiscountAmount'", TextView.class);
    target.relRefundInfo = Utils.findRequiredViewAsType(source, R.id.rel_refund_info, "field 'relRefundInfo'", RelativeLayout.class);
    target.tvOrderRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_status, "field 'tvOrderRefundStatus'", TextView.class);
    target.tvOrderRefundType = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_type, "field 'tvOrderRefundType'", TextView.class);
    target.tvOrderRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_amount, "field 'tvOrderRefundAmount'", TextView.class);
    target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);
    // Looked up once and then cast, so the same view both fills tvOperate and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'ViewClick'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    view2131297414 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to ViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // Both listeners call the same ViewClick, so that method has to tell tv_operate from tv_pay by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'ViewClick'");
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketOrderDetailActivity target = this.target;
    // Guard against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    target.tvVenueTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvTicketNum = null;
    target.tvOrderTime = null;
    target.tvAmount = null;
    target.tvOrderNo = null;
    target.tvOrderCreateTime = null;
    target.tvVenueInTime = null;
    target.tvBuyTicketNum = null;
    target.tvUserAccountNo = null;
    target.rvOrderItem = null;
    target.rvTicketItem = null;
    target.rvRefundItem = null;
    target.relRefundDetail = null;
    target.relPaymentInfo = null;
    target.tvOrderPaymentNo = null;
    target.tvOrderPayTime = null;
    target.tvOrderPayType = null;
    target.tvBuyPayAmount = null;
    target.tvBuyPayDiscountAmount = null;
    target.relRefundInfo = null;
    target.tvOrderRefundStatus = null;
    target.tvOrderRefundType = null;
    target.tvOrderRefundAmount = null;
    target.linOperate = null;
    target.tvOperate = null;

    // The listeners capture the activity, so removing them drops the views' path back to it.
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
  }
}

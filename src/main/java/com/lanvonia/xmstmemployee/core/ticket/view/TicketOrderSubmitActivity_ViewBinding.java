/*
 * Binds the submit screen's views and click handlers to its fields. The constructor finds each
 * annotated view under the given root and assigns it to the activity, failing at once if an id is
 * missing or has the wrong type. The submit and coupon views get debounced listeners that forward
 * to clickView, and those views are kept so unbind can detach the listeners. unbind clears every
 * field and listener, and a second call throws.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketOrderSubmitActivity_ViewBinding implements Unbinder {
  private TicketOrderSubmitActivity target;

  private View tvPaySubmitView;
  private View tvCouponView;

  public TicketOrderSubmitActivity_ViewBinding(TicketOrderSubmitActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TicketOrderSubmitActivity_ViewBinding(final TicketOrderSubmitActivity target,
      View source) {
    this.target = target;

    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_logo, "field 'ivTicketStatus'", ImageView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    View view;
    // findRequiredView throws with the quoted description if the id is absent. The same view then
    // serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'clickView'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    tvPaySubmitView = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTimeInit = Utils.findRequiredViewAsType(source, R.id.tv_time_init, "field 'tvTimeInit'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvActivityTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_title_desc, "field 'tvActivityTitleDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'clickView'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rbPayMethod = Utils.findRequiredViewAsType(source, R.id.rb_pay_method, "field 'rbPayMethod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketOrderSubmitActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicketStatus = null;
    target.tvTicketNum = null;
    target.tvPayAmount = null;
    target.tvPaySubmit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTimeInit = null;
    target.rvOrder = null;
    target.tvActivityTitleDesc = null;
    target.tvCoupon = null;
    target.rbPayMethod = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes.
    tvPaySubmitView.setOnClickListener(null);
    tvPaySubmitView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}

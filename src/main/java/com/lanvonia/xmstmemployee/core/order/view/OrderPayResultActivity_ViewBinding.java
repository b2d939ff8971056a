/*
 * Binds four views of OrderPayResultActivity from a source view and sends clicks on the back-home
 * and operate text views to the activity's onViewClicked. Both click listeners are debounced. The
 * one-argument constructor uses the window's decor view as the source, so it only finds views
 * after the content view has been set. unbind clears the activity's fields and detaches both
 * listeners, and it may run only once.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the guard against a second unbind.
   */
  private OrderPayResultActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View backHomeClickView;
  private View operateClickView;

  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivStatus'", ImageView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
    // ButterKnife throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    backHomeClickView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive while an earlier
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    operateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusTip = null;
    target.tvBackHome = null;
    target.tvOperate = null;

    backHomeClickView.setOnClickListener(null);
    backHomeClickView = null;
    operateClickView.setOnClickListener(null);
    operateClickView = null;
  }
}

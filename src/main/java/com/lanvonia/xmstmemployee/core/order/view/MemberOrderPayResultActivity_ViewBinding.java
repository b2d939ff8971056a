/*
 * Wires MemberOrderPayResultActivity's four views and routes clicks on the back-home and operate
 * buttons to its onViewClicked. unbind undoes all of it.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberOrderPayResultActivity_ViewBinding implements Unbinder {
  private MemberOrderPayResultActivity target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f0801b1;
  private View view7f080226;

  public MemberOrderPayResultActivity_ViewBinding(MemberOrderPayResultActivity target) {
    // Binds against the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOrderPayResultActivity_ViewBinding(final MemberOrderPayResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired* calls throw if an id is missing from the layout or has the wrong type.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivStatus'", ImageView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    view7f0801b1 = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame, which keeps a
    // double tap from starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    MemberOrderPayResultActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusTip = null;
    target.tvBackHome = null;
    target.tvOperate = null;

    // Removes the listeners so the views no longer hold the activity.
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
  }
}

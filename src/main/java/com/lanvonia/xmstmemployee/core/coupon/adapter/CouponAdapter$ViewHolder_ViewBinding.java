/*
 * Connects a CouponAdapter.ViewHolder to the views inside one inflated coupon row. The constructor
 * looks up each view by resource id in the source view and stores it in the matching holder field,
 * and unbind drops those references again. Construction comes first, and unbind may run only once.
 */
package com.lanvonia.xmstmemployee.core.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source lacks the id or the view
    // has another type, so the row layout must contain all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tvTitle'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_voucher_deadline, "field 'tvDeadline'", TextView.class);
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el_rule_desc, "field 'el'", ExpandableLayout.class);
    target.lin_rule = Utils.findRequiredViewAsType(source, R.id.lin_rule, "field 'lin_rule'", RelativeLayout.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivDirection'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_socpe = Utils.findRequiredViewAsType(source, R.id.tv_socpe, "field 'tv_socpe'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDeadline = null;
    target.tvRuleDesc = null;
    target.el = null;
    target.lin_rule = null;
    target.ivDirection = null;
    target.tvAmount = null;
    target.tv_socpe = null;
  }
}

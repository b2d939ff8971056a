/*
 * Assigns fourteen TeachInfoFragment views from the fragment's inflated layout by id, and unbind
 * nulls the same fourteen fields. The views cover place, time, duration, quantity limit, players,
 * description, content, fee, refund, theme, type and tabs. Call unbind at most once, because a
 * second call throws.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the activity information views of TeachInfoFragment.
 */
public class TeachInfoFragment_ViewBinding implements Unbinder {
  private TeachInfoFragment target;

  /**
   * source must be the fragment's own inflated root; unlike the activity bindings, there is no
   * window-based constructor.
   */
  public TeachInfoFragment_ViewBinding(TeachInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws here rather than
    // leaving the field null.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvQuantityLimit = Utils.findRequiredViewAsType(source, R.id.tv_quantity_limit, "field 'tvQuantityLimit'", TextView.class);
    target.tvActivityPlayer = Utils.findRequiredViewAsType(source, R.id.tv_activity_player, "field 'tvActivityPlayer'", TextView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The fee and refundable rows each bind a title field and a value field separately, so each
    // part can be set or hidden on its own.
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvRefundableTitle = Utils.findRequiredViewAsType(source, R.id.tv_refundable_title, "field 'tvRefundableTitle'", TextView.class);
    target.tvRefundable = Utils.findRequiredViewAsType(source, R.id.tv_refundable, "field 'tvRefundable'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // tabLayout is a design-library TabLayout and must have exactly that type in the layout for
    // the cast to succeed.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TeachInfoFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound above are nulled here, so keep this list in step with the
    // constructor when adding a view.
    target.tvPosition = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvQuantityLimit = null;
    target.tvActivityPlayer = null;
    target.tvActivityDesc = null;
    target.tvContent = null;
    target.tvFeeTitle = null;
    target.tvFee = null;
    target.tvRefundableTitle = null;
    target.tvRefundable = null;
    target.tvTheme = null;
    target.tvTypeName = null;
    target.tabLayout = null;
  }
}

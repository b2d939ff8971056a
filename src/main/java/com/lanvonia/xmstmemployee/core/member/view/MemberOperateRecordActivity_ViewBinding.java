/*
 * Acts as the ButterKnife Unbinder for MemberOperateRecordActivity. Its constructors look up the
 * tab indicator and the pager by id and assign them to the activity's fields, and unbind clears
 * those fields once.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;

public class MemberOperateRecordActivity_ViewBinding implements Unbinder {
  private MemberOperateRecordActivity target;

  public MemberOperateRecordActivity_ViewBinding(MemberOperateRecordActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOperateRecordActivity_ViewBinding(MemberOperateRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.siv = Utils.findRequiredViewAsType(source, R.id.siv_card_status_tab, "field 'siv'", ScrollIndicatorView.class);
    target.vpHomePage = Utils.findRequiredViewAsType(source, R.id.vp_card_status_page, "field 'vpHomePage'", SViewPager.class);
  }

  @Override
  public void unbind() {
    MemberOperateRecordActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv = null;
    target.vpHomePage = null;
  }
}

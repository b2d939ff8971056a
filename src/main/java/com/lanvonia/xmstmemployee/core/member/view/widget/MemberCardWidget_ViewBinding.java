/*
 * Binds MemberCardWidget's banner pager from the given view and throws if the id is missing or the
 * view has the wrong type. unbind nulls the field, and a second unbind throws.
 */
package com.lanvonia.xmstmemployee.core.member.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;
import com.zhpan.bannerview.BannerViewPager;

public class MemberCardWidget_ViewBinding implements Unbinder {
  private MemberCardWidget target;

  public MemberCardWidget_ViewBinding(MemberCardWidget target, View source) {
    this.target = target;

    target.memberCardView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'memberCardView'", BannerViewPager.class);
  }

  @Override
  public void unbind() {
    MemberCardWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw.
    this.target = null;

    target.memberCardView = null;
  }
}

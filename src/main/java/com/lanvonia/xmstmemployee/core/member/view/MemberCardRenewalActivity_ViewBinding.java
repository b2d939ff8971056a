/*
 * Binds MemberCardRenewalActivity's views for ButterKnife. The constructor looks up each annotated
 * field by id in the source view and fails if a view is missing or of the wrong type. It also puts
 * a debounced click listener on the submit button that forwards to onViewClicked. unbind clears
 * those fields and the listener, and it can succeed only once.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;
import com.zhpan.bannerview.BannerViewPager;

public class MemberCardRenewalActivity_ViewBinding implements Unbinder {
  private MemberCardRenewalActivity target;

  private View viewPaySubmit;

  public MemberCardRenewalActivity_ViewBinding(MemberCardRenewalActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardRenewalActivity_ViewBinding(final MemberCardRenewalActivity target,
      View source) {
    this.target = target;

    View view;
    target.memberCardView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'memberCardView'", BannerViewPager.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountOrigin = Utils.findRequiredViewAsType(source, R.id.tv_amount_origin, "field 'tvAmountOrigin'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // The submit view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "method 'onViewClicked'");
    viewPaySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardRenewalActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberCardView = null;
    target.tvCardTitle = null;
    target.tvAmount = null;
    target.tvAmountOrigin = null;
    target.tvPayAmount = null;

    viewPaySubmit.setOnClickListener(null);
    viewPaySubmit = null;
  }
}

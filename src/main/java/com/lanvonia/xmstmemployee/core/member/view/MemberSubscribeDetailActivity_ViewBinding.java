/*
 * Binds the subscription detail activity's text views from a view tree and sends clicks on three
 * of them to the activity's onViewClicked, then undoes all of it on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one looks up each view by id.
 * The three clickable views are also kept here, so unbind can detach their listeners after
 * clearing the activity's fields. The target field doubles as the bound flag, so unbind works only
 * once.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberSubscribeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private MemberSubscribeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners, since the activity's own fields are nulled
   * first.
   */
  private View tvEnterClickView;
  private View tvOperateCancelClickView;
  private View tvCodeValidClickView;

  public MemberSubscribeDetailActivity_ViewBinding(MemberSubscribeDetailActivity target) {
    // The whole window content is searched, so the layout has to be in place already or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MemberSubscribeDetailActivity_ViewBinding(final MemberSubscribeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView;
    // the quoted text names the field in that message.
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_state, "field 'tvState'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identity_name, "field 'tvIdentityName'", TextView.class);
    target.tvIdentityNo = Utils.findRequiredViewAsType(source, R.id.tv_identity_no, "field 'tvIdentityNo'", TextView.class);
    View view;
    // The view is fetched untyped first, so the same instance can be cast into the field and also
    // get the listener.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, so the activity has to tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate_cancel, "field 'tvOperateCancel' and method 'onViewClicked'");
    target.tvOperateCancel = Utils.castView(view, R.id.tv_operate_cancel, "field 'tvOperateCancel'", TextView.class);
    tvOperateCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_valid, "field 'tvCodeValid' and method 'onViewClicked'");
    target.tvCodeValid = Utils.castView(view, R.id.tv_code_valid, "field 'tvCodeValid'", TextView.class);
    tvCodeValidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberSubscribeDetailActivity target = this.target;
    // A second call throws instead of passing quietly, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitTime = null;
    target.tvSubscribeTime = null;
    target.tvOpenTime = null;
    target.tvState = null;
    target.tvCardName = null;
    target.tvUserName = null;
    target.tvCardNo = null;
    target.tvIdentityName = null;
    target.tvIdentityNo = null;
    target.tvEnter = null;
    target.tvOperateCancel = null;
    target.tvCodeValid = null;

    // These three references are non-null here because the constructor set them before unbind
    // could pass the target check.
    tvEnterClickView.setOnClickListener(null);
    tvEnterClickView = null;
    tvOperateCancelClickView.setOnClickListener(null);
    tvOperateCancelClickView = null;
    tvCodeValidClickView.setOnClickListener(null);
    tvCodeValidClickView = null;
  }
}

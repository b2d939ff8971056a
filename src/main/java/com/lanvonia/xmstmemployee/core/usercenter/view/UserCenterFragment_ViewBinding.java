/*
 * Connects UserCenterFragment's view fields to the inflated layout and routes clicks to its
 * onClick. The constructor looks up each view by id and fails if a required view is missing. Ten
 * clickable views get a DebouncingOnClickListener that forwards to target.onClick, and those views
 * are kept so unbind can detach them later. unbind clears the fragment's fields and listeners and
 * may run only once after construction.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.flexibleLayout.FlexibleLayout;
import com.lanvonia.xmstmemployee.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  /**
   * These keep the clickable views so unbind can remove their listeners; the fragment fields alone
   * are not enough, since tvSetting and the order entries have no field in the fragment.
   */
  private View tvMobileNoView;
  private View ivUserHeadView;
  private View tvSettingView;
  private View relMessageBoxView;
  private View tvOrderWaitPayView;
  private View tvOrderPaySuccessView;
  private View tvOrderCompleteView;
  private View tvOrderAllView;
  private View tvMyCardView;
  private View tvMyVoucherView;

  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the message string names the
    // field and method that need it. castView then checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_mobile_no, "field 'tvMobileNo' and method 'onClick'");
    target.tvMobileNo = Utils.castView(view, R.id.tv_mobile_no, "field 'tvMobileNo'", TextView.class);
    tvMobileNoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not call onClick twice. The same listener shape is repeated for each
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have a field but no click handler are found and cast in one call, and no local
    // reference is kept for them.
    target.tvMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_msg_dot, "field 'tvMsgDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexible_layout, "field 'flexibleLayout'", FlexibleLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_user_center_top, "field 'ivTopBg'", ImageView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rvServiceMenu = Utils.findRequiredViewAsType(source, R.id.rv_service_menu, "field 'rvServiceMenu'", RecyclerView.class);
    // Click-only views have no fragment field, so only the local reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_message_box, "method 'onClick'");
    relMessageBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_wait_pay, "method 'onClick'");
    tvOrderWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay_success, "method 'onClick'");
    tvOrderPaySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_complete, "method 'onClick'");
    tvOrderCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onClick'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card, "method 'onClick'");
    tvMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_voucher, "method 'onClick'");
    tvMyVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing makes a second unbind fail with IllegalStateException
    // rather than clearing the fields again.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileNo = null;
    target.tvMsgDot = null;
    target.ivUserHead = null;
    target.flexibleLayout = null;
    target.ivTopBg = null;
    target.sv = null;
    target.rvServiceMenu = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // point back to the fragment through the anonymous listener classes.
    tvMobileNoView.setOnClickListener(null);
    tvMobileNoView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    relMessageBoxView.setOnClickListener(null);
    relMessageBoxView = null;
    tvOrderWaitPayView.setOnClickListener(null);
    tvOrderWaitPayView = null;
    tvOrderPaySuccessView.setOnClickListener(null);
    tvOrderPaySuccessView = null;
    tvOrderCompleteView.setOnClickListener(null);
    tvOrderCompleteView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvMyCardView.setOnClickListener(null);
    tvMyCardView = null;
    tvMyVoucherView.setOnClickListener(null);
    tvMyVoucherView = null;
  }
}

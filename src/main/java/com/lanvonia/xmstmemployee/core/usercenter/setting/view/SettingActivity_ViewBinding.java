/*
 * Connects SettingActivity's annotated fields and its onClick handler to views in the layout. The
 * constructor looks up each view by id, stores it in the activity's field where one exists, and
 * attaches a debouncing listener that forwards the tapped view to SettingActivity.onClick, which
 * then switches on the id. The view references kept here exist only so that unbind can detach
 * those listeners and clear the activity's fields. unbind may be called only once.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Kept only for unbind, which clears each listener before dropping the reference.
   */
  private View btnLogoutView;
  private View tvLogoutAccountView;
  private View layoutVersionUpdateView;
  private View tvAboutUsView;
  private View tvFeedbackView;
  private View tvChangePasswordView;
  /**
   * These last three views have no field on the activity and are held only so their listeners can
   * be removed.
   */
  private View tvTestView;
  private View tvPrivateProtocolView;
  private View tvUserProtocolView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // dotNewUpdate gets a field but no listener; a missing or wrongly typed view makes the lookup
    // throw with the quoted description.
    target.dotNewUpdate = Utils.findRequiredViewAsType(source, R.id.dot_new_update, "field 'dotNewUpdate'", TextView.class);
    View view;
    // Lookup and cast are split so the same view can be kept for listener removal and also
    // assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    // The debouncing listener suppresses a second tap that arrives right after the first, so, for
    // example, a double tap on logout opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_account, "field 'tvLogoutAccount' and method 'onClick'");
    target.tvLogoutAccount = Utils.castView(view, R.id.tv_logout_account, "field 'tvLogoutAccount'", TextView.class);
    tvLogoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_update, "field 'layoutVersionUpdate' and method 'onClick'");
    target.layoutVersionUpdate = Utils.castView(view, R.id.layout_version_update, "field 'layoutVersionUpdate'", RelativeLayout.class);
    layoutVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks; SettingActivity.onClick has no case for this id, so the tap reaches
    // the switch and does nothing.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClick'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onClick'");
    tvPrivateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails fast instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these fields, such as the event handler,
    // would hit null.
    target.dotNewUpdate = null;
    target.btnLogout = null;
    target.tvLogoutAccount = null;
    target.layoutVersionUpdate = null;
    target.tvAboutUs = null;
    target.tvFeedback = null;
    target.tvChangePassword = null;

    // Each listener holds the activity, so detaching it drops that reference from the view.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvLogoutAccountView.setOnClickListener(null);
    tvLogoutAccountView = null;
    layoutVersionUpdateView.setOnClickListener(null);
    layoutVersionUpdateView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvPrivateProtocolView.setOnClickListener(null);
    tvPrivateProtocolView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
  }
}

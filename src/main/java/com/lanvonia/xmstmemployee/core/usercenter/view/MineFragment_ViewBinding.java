/*
 * Connects MineFragment to its layout. The constructor finds each required view under source,
 * stores it in the fragment's fields, and gives the five clickable views a debouncing listener
 * that forwards to onClick. Those five views are also kept in this class's own fields so that
 * unbind can detach their listeners. Two of them, rel_version_update and tv_teach_explain_view,
 * have no fragment field and are held only here. unbind nulls the fragment's eight view fields and
 * the five holders, and a second call throws.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as a sign that it has already
   * run.
   */
  private MineFragment target;

  private View tvNamePhoneView;
  private View tvChangePasswordView;
  private View tvLogoutView;
  private View relVersionUpdateView;
  private View tvTeachExplainViewView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_user_name_phone, "field 'tvNamePhone' and method 'onClick'");
    // castView checks the type, so if the layout changes this id to something other than a
    // TextView, it fails here rather than when the field is used.
    target.tvNamePhone = Utils.castView(view, R.id.tv_user_name_phone, "field 'tvNamePhone'", TextView.class);
    tvNamePhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and typed in one call and get no listener that would need
    // removing later.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvMuseum = Utils.findRequiredViewAsType(source, R.id.tv_museum, "field 'tvMuseum'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // This click-only view has no field in MineFragment, so relVersionUpdateView is the only
    // reference unbind can use to clear its listener.
    view = Utils.findRequiredView(source, R.id.rel_version_update, "method 'onClick'");
    relVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teach_explain_view, "method 'onClick'");
    tvTeachExplainViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePhone = null;
    target.ivUserHead = null;
    target.tvCompany = null;
    target.tvMuseum = null;
    target.tvDepart = null;
    target.tvChangePassword = null;
    target.tvLogout = null;
    target.tvVersion = null;

    // Detaching the listeners stops the views from holding the anonymous listener classes, which
    // capture the fragment.
    tvNamePhoneView.setOnClickListener(null);
    tvNamePhoneView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    relVersionUpdateView.setOnClickListener(null);
    relVersionUpdateView = null;
    tvTeachExplainViewView.setOnClickListener(null);
    tvTeachExplainViewView = null;
  }
}

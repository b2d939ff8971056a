/*
 * Fills UserLogoutActivity's phone, code and button fields and routes taps on both tv_get_code and
 * btn_logout to the same onClick(View), which must tell them apart by the clicked view. The
 * one-argument constructor searches the window's decor view, so the layout must be set first.
 * Missing ids or wrong view types throw during construction.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class UserLogoutActivity_ViewBinding implements Unbinder {
  private UserLogoutActivity target;

  private View btnLogoutView;

  private View tvGetCodeView;

  public UserLogoutActivity_ViewBinding(UserLogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLogoutActivity_ViewBinding(final UserLogoutActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // A debounced listener ignores further taps until the re-enable posted by the first tap has
    // run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnLogout = null;

    // The listeners reference target, so detaching them stops the kept views from holding the
    // activity after unbind.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}

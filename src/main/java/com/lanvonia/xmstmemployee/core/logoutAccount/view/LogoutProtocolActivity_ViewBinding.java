/*
 * Binds LogoutProtocolActivity's checkbox, start button and WebView to its fields and routes the
 * button's clicks to the activity's onClick. unbind undoes all of this. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView, once the
 * views exist.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class LogoutProtocolActivity_ViewBinding implements Unbinder {
  private LogoutProtocolActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvBeginLogoutView;

  public LogoutProtocolActivity_ViewBinding(LogoutProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutProtocolActivity_ViewBinding(final LogoutProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.rb_protocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'rb_protocol'", CheckBox.class);
    // Throws, quoting the given description, if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.tv_begin_logout, "field 'tvBeginLogout' and method 'onClick'");
    target.tvBeginLogout = Utils.castView(view, R.id.tv_begin_logout, "field 'tvBeginLogout'", TextView.class);
    tvBeginLogoutView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wbLogout = Utils.findRequiredViewAsType(source, R.id.wb_logout, "field 'wbLogout'", WebView.class);
  }

  @Override
  public void unbind() {
    LogoutProtocolActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_protocol = null;
    target.tvBeginLogout = null;
    target.wbLogout = null;

    tvBeginLogoutView.setOnClickListener(null);
    tvBeginLogoutView = null;
  }
}

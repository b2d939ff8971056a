/*
 * Fills LogoutSelectActivity's view fields from a root view and sends taps on tv_ok to its
 * onClick. unbind clears those fields and detaches the listener, and works once per instance. The
 * one-argument constructor searches the window's decor view, so the content layout must be set
 * first. A missing id or a wrong view type throws during construction.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.rey.material.widget.EditText;
import net.cachapa.expandablelayout.ExpandableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class LogoutSelectActivity_ViewBinding implements Unbinder {
  private LogoutSelectActivity target;

  private View tvOkView;

  public LogoutSelectActivity_ViewBinding(LogoutSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSelectActivity_ViewBinding(final LogoutSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rv_reasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rv_reasons'", RecyclerView.class);
    // tv_ok is looked up once and kept in tvOkView, so unbind can still remove the listener after
    // the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", ExpandableLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    LogoutSelectActivity target = this.target;
    // Clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_reasons = null;
    target.tv_ok = null;
    target.el = null;
    target.etContent = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

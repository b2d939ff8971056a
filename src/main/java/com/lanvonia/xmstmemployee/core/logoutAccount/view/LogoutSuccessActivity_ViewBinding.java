/*
 * Binds LogoutSuccessActivity's two prompt TextViews to its fields and clears them in unbind. Each
 * lookup throws, quoting its description, if the view is missing.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class LogoutSuccessActivity_ViewBinding implements Unbinder {
  private LogoutSuccessActivity target;

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target, View source) {
    this.target = target;

    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    target.tv_prompt_title = Utils.findRequiredViewAsType(source, R.id.tv_prompt_title, "field 'tv_prompt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutSuccessActivity target = this.target;
    // A second unbind throws rather than clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt = null;
    target.tv_prompt_title = null;
  }
}

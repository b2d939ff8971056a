/*
 * Binds IssueActivity's pager and tab views by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and each lookup throws if
 * the view is missing or has the wrong type.
 */
package com.lanvonia.xmstmemployee.core.issue.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  public IssueActivity_ViewBinding(IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueActivity_ViewBinding(IssueActivity target, View source) {
    this.target = target;

    target.vp_issue = Utils.findRequiredViewAsType(source, R.id.vp_issue, "field 'vp_issue'", ViewPager.class);
    target.tb_line = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tb_line'", TabLayout.class);
  }

  @Override
  public void unbind() {
    IssueActivity target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_issue = null;
    target.tb_line = null;
  }
}

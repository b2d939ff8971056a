/*
 * Binds IssueListFragment's delete bar and routes clicks on the delete and cancel buttons to
 * onViewClicked, which tells them apart by view id. The button views are kept so that unbind can
 * detach their listeners and drop every reference; a second unbind throws.
 */
package com.lanvonia.xmstmemployee.core.issue.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class IssueListFragment_ViewBinding implements Unbinder {
  private IssueListFragment target;

  private View rlDeleteView;

  private View rlCancelView;

  public IssueListFragment_ViewBinding(final IssueListFragment target, View source) {
    this.target = target;

    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
    rlDeleteView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_delete = null;

    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
  }
}

/*
 * Fills WorkbenchFragment's menu list and empty-state fields from a view the caller passes in, and
 * nulls them in unbind(). There is only the two-argument constructor, so the caller supplies the
 * fragment's inflated root. Every id is required, so the layout must contain all four views.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the menu grid and the empty-state views of WorkbenchFragment's layout.
 */
public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // Clearing target on the next line turns a second unbind() into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.ivEmpty = null;
    target.layoutEmpty = null;
    target.tvEmpty = null;
  }
}

/*
 * Fills WorkbenchMenuAdapter.ViewHolder's icon and name fields from a menu tile's view, and nulls
 * them in unbind(). Both views are required, so the tile layout must contain both ids.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class WorkbenchMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkbenchMenuAdapter.ViewHolder target;

  public WorkbenchMenuAdapter$ViewHolder_ViewBinding(WorkbenchMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks either view.
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkbenchMenuAdapter.ViewHolder target = this.target;
    // Clearing target on the next line turns a second unbind() into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuIcon = null;
    target.tvMenuName = null;
  }
}

/*
 * Binds a SessionDetailAdapter.ViewHolder through ButterKnife's Unbinder contract. The constructor
 * stores the container, theme, explainer and status views on the holder. unbind nulls them. Each
 * id is required, so the row layout must define all four.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class SessionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Referenced until unbind; the null afterwards makes a repeated unbind throw.
   */
  private SessionDetailAdapter.ViewHolder target;

  public SessionDetailAdapter$ViewHolder_ViewBinding(SessionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplainer = Utils.findRequiredViewAsType(source, R.id.tv_explainer, "field 'tvExplainer'", TextView.class);
    // The status view has the id tv_explain_status, while the field is named tvStatus, so a layout
    // change must keep this id.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_explain_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvTitle = null;
    target.tvExplainer = null;
    target.tvStatus = null;
  }
}

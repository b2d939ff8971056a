/*
 * Assigns TeachWonderfulMomentFragment's rv grid and tvContent text from the fragment's inflated
 * root by id, and unbind nulls both fields. There is no decor-view constructor, so the caller
 * supplies the root view.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the moments grid and its text in TeachWonderfulMomentFragment.
 */
public class TeachWonderfulMomentFragment_ViewBinding implements Unbinder {
  private TeachWonderfulMomentFragment target;

  public TeachWonderfulMomentFragment_ViewBinding(TeachWonderfulMomentFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachWonderfulMomentFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvContent = null;
  }
}

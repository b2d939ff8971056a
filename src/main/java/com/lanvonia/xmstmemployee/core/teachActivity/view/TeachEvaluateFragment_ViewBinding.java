/*
 * Assigns TeachEvaluateFragment's rv from the given source view and nulls it on unbind. There is
 * no decor-view constructor, so source must be the fragment's inflated layout, and a second unbind
 * throws.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the evaluation list of TeachEvaluateFragment.
 */
public class TeachEvaluateFragment_ViewBinding implements Unbinder {
  private TeachEvaluateFragment target;

  public TeachEvaluateFragment_ViewBinding(TeachEvaluateFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

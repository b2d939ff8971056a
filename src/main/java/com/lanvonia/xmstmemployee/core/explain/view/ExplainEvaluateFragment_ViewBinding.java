/*
 * Looks up the one RecyclerView rv in the fragment's root view and stores it on the fragment;
 * unbind() clears it again and throws if called a second time.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanvonia.xmstmemployee.R;

public class ExplainEvaluateFragment_ViewBinding implements Unbinder {
  private ExplainEvaluateFragment target;

  public ExplainEvaluateFragment_ViewBinding(ExplainEvaluateFragment target, View source) {
    this.target = target;

    // A layout with no RecyclerView under R.id.rv makes this lookup throw, with "field 'rv'" in
    // the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExplainEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

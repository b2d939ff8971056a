/*
 * Binds CommonDateSelectWidget's views. The RecyclerView with id rv_time is stored in rvDate, and
 * clicks on the view with id lin go to clickView through a debouncing listener; unbind undoes
 * both.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class CommonDateSelectWidget_ViewBinding implements Unbinder {
  private CommonDateSelectWidget target;

  private View viewLin;

  public CommonDateSelectWidget_ViewBinding(final CommonDateSelectWidget target, View source) {
    this.target = target;

    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin, "method 'clickView'");
    viewLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDateSelectWidget target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;

    viewLin.setOnClickListener(null);
    viewLin = null;
  }
}

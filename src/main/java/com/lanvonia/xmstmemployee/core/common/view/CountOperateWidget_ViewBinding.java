/*
 * Binds CountOperateWidget's views. tv_reduce and tv_plus are stored as TextViews, and each gets a
 * debouncing click listener that calls clickView. edt_num is stored as the EditText. unbind clears
 * the widget's fields and detaches both listeners.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class CountOperateWidget_ViewBinding implements Unbinder {
  private CountOperateWidget target;

  /**
   * Kept here so unbind can still detach the click listener after the widget's own field is
   * cleared.
   */
  private View viewTvReduce;

  private View viewTvPlus;

  public CountOperateWidget_ViewBinding(final CountOperateWidget target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'clickView'");
    // findRequiredView fails when the id is missing from the layout, and castView checks that the
    // view is a TextView before it is stored.
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    viewTvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'clickView'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    viewTvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
  }

  @Override
  public void unbind() {
    CountOperateWidget target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReduce = null;
    target.tvPlus = null;
    target.edtNum = null;

    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvPlus.setOnClickListener(null);
    viewTvPlus = null;
  }
}

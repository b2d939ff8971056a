/*
 * Fills DateSelectHeaderViewHolder.tvYearMonth from the row view by id tv_year_month, requiring
 * that view to be a TextView, and clears the field again on unbind.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class DateSelectHeaderViewHolder_ViewBinding implements Unbinder {
  private DateSelectHeaderViewHolder target;

  public DateSelectHeaderViewHolder_ViewBinding(DateSelectHeaderViewHolder target, View source) {
    this.target = target;

    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    DateSelectHeaderViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYearMonth = null;
  }
}

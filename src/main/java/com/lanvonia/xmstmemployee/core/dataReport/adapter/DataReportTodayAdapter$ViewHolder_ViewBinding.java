/*
 * Ties a DataReportTodayAdapter.ViewHolder to its inflated row through ButterKnife's Unbinder
 * contract. The constructor looks up the icon, title and number views and stores them on the
 * holder. unbind later sets those fields back to null. A binding can be released only once,
 * because unbind drops its link to the holder.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the icon, title and value of one entrance card.
 */
public class DataReportTodayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind tells that the
   * binding was already released.
   */
  private DataReportTodayAdapter.ViewHolder target;

  public DataReportTodayAdapter$ViewHolder_ViewBinding(DataReportTodayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row has no view with this id or the view is not of the
    // given class, so the layout must provide all three ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DataReportTodayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNum = null;
  }
}

/*
 * Binds DataReportFragment's view fields through ButterKnife's Unbinder contract. The constructor
 * finds the tab strip, the pager and the toolbar title in the fragment's layout and stores them on
 * the fragment. unbind nulls them and may be called only once.
 */
package com.lanvonia.xmstmemployee.core.dataReport.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;

/**
 * Binds the report tab strip, its pager and the title of DataReportFragment's layout.
 */
public class DataReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null once unbind has run.
   */
  private DataReportFragment target;

  public DataReportFragment_ViewBinding(DataReportFragment target, View source) {
    this.target = target;

    // The field siv takes the view with id siv_card_status_tab, which must be a
    // ScrollIndicatorView.
    target.siv = Utils.findRequiredViewAsType(source, R.id.siv_card_status_tab, "field 'siv'", ScrollIndicatorView.class);
    // vp takes vp_card_status_page, which must be an SViewPager for the lookup to succeed.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_card_status_page, "field 'vp'", SViewPager.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DataReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv = null;
    target.vp = null;
    target.tvToolbarTitle = null;
  }
}

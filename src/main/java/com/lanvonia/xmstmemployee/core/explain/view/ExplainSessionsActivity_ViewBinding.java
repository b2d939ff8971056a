/*
 * Binds ExplainSessionsActivity's time labels, AM/PM sections, venue label and three RecyclerViews
 * by id. Clicks on the venue label go through a DebouncingOnClickListener to click, and unbind
 * clears every bound field and that listener. Each lookup throws if its id is missing from the
 * layout, so binding only works once the layout is set.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainSessionsActivity_ViewBinding implements Unbinder {
  private ExplainSessionsActivity target;

  /**
   * Kept only so that unbind can detach the venue label's click listener.
   */
  private View view2131297644;

  public ExplainSessionsActivity_ViewBinding(ExplainSessionsActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExplainSessionsActivity_ViewBinding(final ExplainSessionsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_am_time = Utils.findRequiredViewAsType(source, R.id.tv_am_time, "field 'tv_am_time'", TextView.class);
    target.tv_pm_time = Utils.findRequiredViewAsType(source, R.id.tv_pm_time, "field 'tv_pm_time'", TextView.class);
    target.rl_am = Utils.findRequiredViewAsType(source, R.id.rl_am, "field 'rl_am'", RelativeLayout.class);
    target.rl_pm = Utils.findRequiredViewAsType(source, R.id.rl_pm, "field 'rl_pm'", RelativeLayout.class);
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    target.rv_am_time = Utils.findRequiredViewAsType(source, R.id.rv_am_time, "field 'rv_am_time'", RecyclerView.class);
    target.rv_pm_time = Utils.findRequiredViewAsType(source, R.id.rv_pm_time, "field 'rv_pm_time'", RecyclerView.class);
    // The venue label is the only view here that gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'click'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainSessionsActivity target = this.target;
    // A second call throws IllegalStateException because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the RecyclerViews' adapters and layout managers are left as they
    // are.
    target.tv_am_time = null;
    target.tv_pm_time = null;
    target.rl_am = null;
    target.rl_pm = null;
    target.rv_date = null;
    target.rv_am_time = null;
    target.rv_pm_time = null;
    target.tvVenueName = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}

/*
 * Binds the status text, the two tab labels, the pager and the cancel and operate buttons onto
 * their ExplainDetailActivity fields. It forwards clicks on the four clickable views to
 * target.click. unbind detaches those listeners and nulls the fields, and it may run once.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainDetailActivity_ViewBinding implements Unbinder {
  private ExplainDetailActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131297262;

  private View view2131297286;

  private View view2131297213;

  private View view2131297414;

  public ExplainDetailActivity_ViewBinding(ExplainDetailActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ExplainDetailActivity_ViewBinding(final ExplainDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required-view helpers fail when the view is absent or of the wrong type, and
    // the quoted description goes into the error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_info, "field 'tvDetailInfo' and method 'click'");
    target.tvDetailInfo = Utils.castView(view, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    view2131297262 = view;
    // Each click listener is butterknife's debouncing listener, which hands the view on to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'click'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'click'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvDetailInfo = null;
    target.tvEvaluate = null;
    target.vp = null;
    target.tvCancel = null;
    target.tvOperate = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
  }
}

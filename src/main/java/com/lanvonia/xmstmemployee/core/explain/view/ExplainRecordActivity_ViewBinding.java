/*
 * Binds ExplainRecordActivity's four text views and its five clickable views by id, routing every
 * click through a DebouncingOnClickListener to the activity's click method. unbind undoes all of
 * it. Each required lookup throws if its id is missing from the layout, so binding only works once
 * the layout is set.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainRecordActivity_ViewBinding implements Unbinder {
  private ExplainRecordActivity target;

  /**
   * Each of these view fields keeps a clicked view so that unbind can remove its listener. The
   * temporary-explain icon is held only here, because the activity has no field for it.
   */
  private View view2131297245;

  private View view2131297352;

  private View view2131297613;

  private View view2131297644;

  private View view2131296651;

  public ExplainRecordActivity_ViewBinding(ExplainRecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ExplainRecordActivity_ViewBinding(final ExplainRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_cur_month, "field 'tv_cur_month' and method 'click'");
    target.tv_cur_month = Utils.castView(view, R.id.tv_cur_month, "field 'tv_cur_month'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'tv_last_month' and method 'click'");
    target.tv_last_month = Utils.castView(view, R.id.tv_last_month, "field 'tv_last_month'", TextView.class);
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title' and method 'click'");
    target.tv_toolbar_title = Utils.castView(view, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'click'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view gets a click listener but is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_temporary_explain, "method 'click'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainRecordActivity target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's four view fields, then detaches all five listeners so the views no
    // longer call into the activity.
    target.tv_cur_month = null;
    target.tv_last_month = null;
    target.tv_toolbar_title = null;
    target.tvVenueName = null;

    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}

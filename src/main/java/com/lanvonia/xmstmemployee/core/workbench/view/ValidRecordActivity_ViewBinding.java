/*
 * ButterKnife binding for ValidRecordActivity. The constructor finds the venue label and the two
 * record buttons and stores the label in the activity's field. It gives each of the three views a
 * debouncing click listener that forwards to onViewClicked. The views are kept in fields so that
 * unbind can detach their listeners and drop the references.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ValidRecordActivity_ViewBinding implements Unbinder {
  private ValidRecordActivity target;

  private View view2131297644;

  private View view2131297636;

  private View view2131297632;

  public ValidRecordActivity_ViewBinding(ValidRecordActivity target) {
    // Views are looked up under the window's decor view, so this has to run after the layout has
    // been set; findRequiredView throws when an id cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public ValidRecordActivity_ViewBinding(final ValidRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'onViewClicked'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_ticket, "method 'onViewClicked'");
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_activity, "method 'onViewClicked'");
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ValidRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVenueName = null;

    // With the listeners removed, the views no longer call into the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
  }
}

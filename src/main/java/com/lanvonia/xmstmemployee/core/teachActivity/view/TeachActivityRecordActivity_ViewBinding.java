/*
 * Wires TeachActivityRecordActivity's tvVenueName to tv_venue_name and sends its clicks to
 * onViewClicked. The constructor keeps the same view in a second field, so that unbind can later
 * detach the click listener and then clear both references.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the venue label and routes its clicks to TeachActivityRecordActivity.onViewClicked.
 */
public class TeachActivityRecordActivity_ViewBinding implements Unbinder {
  private TeachActivityRecordActivity target;

  private View view2131297644;

  public TeachActivityRecordActivity_ViewBinding(TeachActivityRecordActivity target) {
    // The one-argument form searches the activity window's decor view, so the content layout must
    // already be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TeachActivityRecordActivity_ViewBinding(final TeachActivityRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'onViewClicked'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    view2131297644 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeachActivityRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVenueName = null;

    // The listener is removed before the reference is dropped because the anonymous listener still
    // holds the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}

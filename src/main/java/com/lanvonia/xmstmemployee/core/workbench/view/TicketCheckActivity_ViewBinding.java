/*
 * Butter Knife binding for the ticket-check activity. It fills the two label fields and sends
 * clicks from five views to the single onViewClicked handler, which tells them apart by view id.
 * It keeps a reference to each clickable view so that unbind can detach its listener and clear the
 * activity's fields.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketCheckActivity_ViewBinding implements Unbinder {
  private TicketCheckActivity target;

  private View viewValidCode;

  private View viewValidPhone;

  private View viewValidId;

  private View viewVenueName;

  private View viewPosition;

  public TicketCheckActivity_ViewBinding(TicketCheckActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public TicketCheckActivity_ViewBinding(final TicketCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of the wrong type throws with the quoted field
    // name instead of leaving a null field.
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_code, "method 'onViewClicked'");
    viewValidCode = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, which stops a double tap from launching two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_phone, "method 'onViewClicked'");
    viewValidPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_id, "method 'onViewClicked'");
    viewValidId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_venue_name, "method 'onViewClicked'");
    viewVenueName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_position, "method 'onViewClicked'");
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketCheckActivity target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVenueName = null;
    target.tvPosition = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    viewValidCode.setOnClickListener(null);
    viewValidCode = null;
    viewValidPhone.setOnClickListener(null);
    viewValidPhone = null;
    viewValidId.setOnClickListener(null);
    viewValidId = null;
    viewVenueName.setOnClickListener(null);
    viewVenueName = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
  }
}

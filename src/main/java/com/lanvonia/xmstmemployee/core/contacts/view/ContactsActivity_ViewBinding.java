/*
 * Wires ContactsActivity to its layout. The constructor looks up each required view by id, stores
 * it in the matching activity field and attaches a debounced click listener on lin_add that calls
 * clickView. unbind reverses this by nulling those fields and removing the listener.
 */
package com.lanvonia.xmstmemployee.core.contacts.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanvonia.xmstmemployee.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View linAddView;

  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_swipe_to_load, "field 'layoutRefresh'", SwipeToLoadLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvRecord'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_add, "method 'clickView'");
    linAddView = view;
    // Debouncing drops rapid repeat clicks, so a double tap on lin_add opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.rvRecord = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.layoutEmpty = null;

    linAddView.setOnClickListener(null);
    linAddView = null;
  }
}

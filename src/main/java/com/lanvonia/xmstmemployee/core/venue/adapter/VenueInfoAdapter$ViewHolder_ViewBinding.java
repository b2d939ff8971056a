/*
 * Binds the venue-name TextView of a VenueInfoAdapter.ViewHolder to its view in the row and later
 * releases it.
 */
package com.lanvonia.xmstmemployee.core.venue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class VenueInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VenueInfoAdapter.ViewHolder target;

  public VenueInfoAdapter$ViewHolder_ViewBinding(VenueInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venues_name, "field 'tvVenueName'", TextView.class);
  }

  @Override
  public void unbind() {
    VenueInfoAdapter.ViewHolder target = this.target;
    // Unbinding a second time finds the target already cleared and throws, so each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVenueName = null;
  }
}

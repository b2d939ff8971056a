/*
 * Connects a WonderfulMomentsAdapter row's ivPic and ivPlay fields to their views by id, and on
 * unbind nulls both so the holder no longer points at the row views.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class WonderfulMomentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WonderfulMomentsAdapter.ViewHolder target;

  public WonderfulMomentsAdapter$ViewHolder_ViewBinding(WonderfulMomentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    WonderfulMomentsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivPlay = null;
  }
}

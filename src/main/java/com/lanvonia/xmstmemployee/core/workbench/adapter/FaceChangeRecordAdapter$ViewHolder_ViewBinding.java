/*
 * Connects the four TextViews of a FaceChangeRecordAdapter.ViewHolder to the views with matching
 * ids in a row, and clears them again. The constructor fills the holder's fields, and unbind
 * empties them and may run only once.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class FaceChangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaceChangeRecordAdapter.ViewHolder target;

  public FaceChangeRecordAdapter$ViewHolder_ViewBinding(
      FaceChangeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView; the quoted field name appears in that error message.
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvVerifyPerson = Utils.findRequiredViewAsType(source, R.id.tv_verify_person, "field 'tvVerifyPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceChangeRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValidTime = null;
    target.tvUserName = null;
    target.tvAccount = null;
    target.tvVerifyPerson = null;
  }
}

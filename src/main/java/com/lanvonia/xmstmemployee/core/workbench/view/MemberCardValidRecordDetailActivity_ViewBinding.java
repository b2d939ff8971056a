/*
 * Connects MemberCardValidRecordDetailActivity's public TextView fields to the views in its
 * layout. Either constructor looks up each required view by id inside a source view and assigns it
 * to the matching field. unbind nulls every field and the stored target, and throws if called a
 * second time.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberCardValidRecordDetailActivity_ViewBinding implements Unbinder {
  private MemberCardValidRecordDetailActivity target;

  public MemberCardValidRecordDetailActivity_ViewBinding(
      MemberCardValidRecordDetailActivity target) {
    // Without an explicit source view, the lookup runs over the activity's whole window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardValidRecordDetailActivity_ViewBinding(MemberCardValidRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or is not a TextView, so a layout
    // change that drops one of these ids fails here when the screen is created.
    target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenueName'", TextView.class);
    target.tvVerifyType = Utils.findRequiredViewAsType(source, R.id.tv_verify_type, "field 'tvVerifyType'", TextView.class);
    target.tvVerifyPerson = Utils.findRequiredViewAsType(source, R.id.tv_verify_person, "field 'tvVerifyPerson'", TextView.class);
    target.tvMemberCardName = Utils.findRequiredViewAsType(source, R.id.tv_member_card_name, "field 'tvMemberCardName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
    target.tvPositionNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_name_title, "field 'tvPositionNameTitle'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCardValidRecordDetailActivity target = this.target;
    // The target is kept only until the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so the binding itself keeps no
    // reference to the activity afterwards.
    this.target = null;

    target.tvEntranceTime = null;
    target.tvVenueName = null;
    target.tvVerifyType = null;
    target.tvVerifyPerson = null;
    target.tvMemberCardName = null;
    target.tvUserName = null;
    target.tvIdType = null;
    target.tvIdNo = null;
    target.tvDeadline = null;
    target.tvMemberCardNo = null;
    target.tvPositionNameTitle = null;
    target.tvPositionName = null;
  }
}

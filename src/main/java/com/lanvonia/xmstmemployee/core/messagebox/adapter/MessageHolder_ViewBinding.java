/*
 * Fills the five view fields of MessageHolder by looking up each id in the row view, and sets them
 * back to null on unbind. Each lookup goes through Utils.findRequiredViewAsType, and its string
 * names the field in the error raised when a view is missing or has the wrong type.
 */
package com.lanvonia.xmstmemployee.core.messagebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MessageHolder_ViewBinding implements Unbinder {
  private MessageHolder target;

  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgDetail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'tvMsgDetail'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.vMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_msg_dot, "field 'vMsgDot'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageHolder target = this.target;
    // Target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.tvMsgDetail = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.vMsgDot = null;
  }
}

/*
 * Connects a TeachRecordAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each view by id under the given root view and stores it in the matching holder field, and
 * unbind clears those fields again. The constructor must run before the adapter reads any holder
 * field, and unbind may succeed only once per instance.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TeachRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private TeachRecordAdapter.ViewHolder target;

  public TeachRecordAdapter$ViewHolder_ViewBinding(TeachRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or the view has another type,
    // Utils throws, and the quoted field name appears in that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_explain_status, "field 'tvStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_explain_area, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_explain_start_time, "field 'tvTime'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_operate_finish, "field 'tvFinish'", TextView.class);
    target.tv_operate_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_operate_evaluate, "field 'tv_operate_evaluate'", TextView.class);
    target.tvValid = Utils.findRequiredViewAsType(source, R.id.tv_operate_valid, "field 'tvValid'", TextView.class);
    target.tv_explain_time = Utils.findRequiredViewAsType(source, R.id.tv_explain_time, "field 'tv_explain_time'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_explain_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_explain_evaluate_num, "field 'tv_explain_evaluate_num'", TextView.class);
    target.tv_explain_average_grade = Utils.findRequiredViewAsType(source, R.id.tv_explain_average_grade, "field 'tv_explain_average_grade'", TextView.class);
    target.rl_operate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'rl_operate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachRecordAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds a reference to the holder.
    this.target = null;

    target.layout = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvFinish = null;
    target.tv_operate_evaluate = null;
    target.tvValid = null;
    target.tv_explain_time = null;
    target.tv_role = null;
    target.tv_explain_evaluate_num = null;
    target.tv_explain_average_grade = null;
    target.rl_operate = null;
  }
}

/*
 * Attaches the five text views of one evaluation row to the holder's fields when the holder is
 * built, and detaches them in unbind, which may run only once.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TeachEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachEvaluateAdapter.ViewHolder target;

  public TeachEvaluateAdapter$ViewHolder_ViewBinding(TeachEvaluateAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can later clear the same fields.
    this.target = target;

    // Any of these lookups throws at construction if the id is missing from the row or is not a
    // TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAssessTime = Utils.findRequiredViewAsType(source, R.id.tv_assess_time, "field 'tvAssessTime'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachEvaluateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard trips on any later call.
    this.target = null;

    target.tvPhone = null;
    target.tvAssessTime = null;
    target.tvGrade = null;
    target.tvAssess = null;
    target.tvAdvice = null;
  }
}

/*
 * Binds an ExplainEvaluateAdapter.ViewHolder through ButterKnife's Unbinder contract. The
 * constructor stores seven views on the holder: a section title, the grade, and a container with
 * the phone, time, assessment and advice texts. unbind releases them all. A binding can be
 * released only once.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ExplainEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Live from construction until unbind; null afterwards.
   */
  private ExplainEvaluateAdapter.ViewHolder target;

  public ExplainEvaluateAdapter$ViewHolder_ViewBinding(ExplainEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // llAssess wraps the per-user details, so the adapter can hide them all by hiding this one
    // view.
    target.llAssess = Utils.findRequiredViewAsType(source, R.id.ll_assess, "field 'llAssess'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAssessTime = Utils.findRequiredViewAsType(source, R.id.tv_assess_time, "field 'tvAssessTime'", TextView.class);
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    // Each lookup is required, so a layout without tv_advice makes the constructor fail before the
    // holder is usable.
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainEvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call even if clearing a
    // field were to fail.
    this.target = null;

    target.tvTitle = null;
    target.tvGrade = null;
    target.llAssess = null;
    target.tvPhone = null;
    target.tvAssessTime = null;
    target.tvAssess = null;
    target.tvAdvice = null;
  }
}

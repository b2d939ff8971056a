/*
 * Binds ExplainEvaluateCodeActivity's fields through ButterKnife's Unbinder contract. The
 * constructor finds the theme, position, time, explainer and creation-time texts and the QR code
 * image in the given view and stores them on the activity. unbind nulls all six, and only once.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanvonia.xmstmemployee.R;

public class ExplainEvaluateCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to reject a repeated release.
   */
  private ExplainEvaluateCodeActivity target;

  public ExplainEvaluateCodeActivity_ViewBinding(ExplainEvaluateCodeActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public ExplainEvaluateCodeActivity_ViewBinding(ExplainEvaluateCodeActivity target, View source) {
    this.target = target;

    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExplainer = Utils.findRequiredViewAsType(source, R.id.tv_explainer, "field 'tvExplainer'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The QR code target must be an ImageView; a view of another type under iv_qr_code makes the
    // lookup fail.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExplainEvaluateCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheme = null;
    target.tvPosition = null;
    target.tvTime = null;
    target.tvExplainer = null;
    target.tvCreateTime = null;
    target.ivQrCode = null;
  }
}

/*
 * Assigns nine summary and QR code views of TeachEvaluateCodeActivity from the activity's layout
 * by id, and unbind nulls the same nine fields. Construct it after the layout is set. Call unbind
 * at most once, because a second call throws.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the activity summary and QR code views of TeachEvaluateCodeActivity.
 */
public class TeachEvaluateCodeActivity_ViewBinding implements Unbinder {
  private TeachEvaluateCodeActivity target;

  public TeachEvaluateCodeActivity_ViewBinding(TeachEvaluateCodeActivity target) {
    // The decor view covers the whole window, so any view in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TeachEvaluateCodeActivity_ViewBinding(TeachEvaluateCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks one of these ids, or the view has another type,
    // binding throws at once instead of leaving a null field.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvQuantityLimit = Utils.findRequiredViewAsType(source, R.id.tv_quantity_limit, "field 'tvQuantityLimit'", TextView.class);
    target.tvActivityPlayer = Utils.findRequiredViewAsType(source, R.id.tv_activity_player, "field 'tvActivityPlayer'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TeachEvaluateCodeActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the activity drop its references to the view tree after
    // unbind.
    target.tvTheme = null;
    target.tvTypeName = null;
    target.tvPosition = null;
    target.tvDuration = null;
    target.tvQuantityLimit = null;
    target.tvActivityPlayer = null;
    target.ivQrCode = null;
    target.tvTime = null;
    target.tabLayout = null;
  }
}

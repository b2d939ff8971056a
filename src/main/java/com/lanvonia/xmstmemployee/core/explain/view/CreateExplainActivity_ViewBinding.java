/*
 * Finds each view of CreateExplainActivity by its layout id and assigns it to the matching public
 * field. It also attaches a debounced click listener to the area, theme, date, type and time
 * views, and each listener forwards to target.click. unbind clears the fields and detaches those
 * listeners, and it may run only once.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanvonia.xmstmemployee.R;

public class CreateExplainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a second call.
   */
  private CreateExplainActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvAreaView;

  private View tvThemeView;

  private View tvDateView;

  private View tvTypeView;

  private View tvTimeView;

  /**
   * Uses the window's decor view as the root for the id lookups, so it needs the content view set
   * first.
   */
  public CreateExplainActivity_ViewBinding(CreateExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateExplainActivity_ViewBinding(final CreateExplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted text names the field in that error.
    target.sTab = Utils.findRequiredViewAsType(source, R.id.sTab, "field 'sTab'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'click'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener drops a click that arrives while one it has just handled is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tvTheme' and method 'click'");
    target.tvTheme = Utils.castView(view, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    tvThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'click'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'click'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  /**
   * Fields are nulled before the listeners are detached. Any click that reaches click() in between
   * would find null views.
   */
  @Override
  public void unbind() {
    CreateExplainActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTab = null;
    target.tvArea = null;
    target.tvTheme = null;
    target.tvDateTitle = null;
    target.tvDate = null;
    target.tvTypeTitle = null;
    target.tvType = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.etContent = null;
    target.tvSubmit = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvThemeView.setOnClickListener(null);
    tvThemeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}

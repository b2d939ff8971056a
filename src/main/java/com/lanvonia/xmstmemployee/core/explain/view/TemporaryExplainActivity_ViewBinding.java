/*
 * Binds the four views of the temporary explanation form. The two clickable ones are also kept in
 * tvAreaView and tvThemeView, so unbind() can detach their listeners after the activity's fields
 * are gone. The one-argument constructor reads the activity's decor view, so the content view must
 * be in place first. A missing or mistyped view throws and stops the binding partway.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the temporary explanation form and routes the area and theme fields' clicks to
 * TemporaryExplainActivity.click.
 */
public class TemporaryExplainActivity_ViewBinding implements Unbinder {
  private TemporaryExplainActivity target;

  private View tvAreaView;

  private View tvThemeView;

  public TemporaryExplainActivity_ViewBinding(TemporaryExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryExplainActivity_ViewBinding(final TemporaryExplainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'click'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Area and theme taps both reach the same click(View), which must tell them apart by the
        // view passed in.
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // etContent and tvSubmit get no listener here; only the area and theme views react through
    // this binding.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    TemporaryExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvTheme = null;
    target.etContent = null;
    target.tvSubmit = null;

    // A second unbind() throws above before reaching these lines, so the stored views are never
    // dereferenced once they are null.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvThemeView.setOnClickListener(null);
    tvThemeView = null;
  }
}

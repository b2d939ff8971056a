/*
 * Wires the activity's views by id: the toolbar icons, title, WebView and empty-state stub go into
 * its fields. Clicks on iv_toolbar_left and lin_right call onViewClicked with the clicked view,
 * whose switch on id picks the action. unbind clears the fields and removes both click listeners.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class WeChatPayWebViewActivity_ViewBinding implements Unbinder {
  private WeChatPayWebViewActivity target;

  /**
   * These two references exist so unbind can detach the click listeners. lin_right is not stored
   * in any activity field.
   */
  private View ivToolbarLeftView;

  private View linRightView;

  public WeChatPayWebViewActivity_ViewBinding(WeChatPayWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatPayWebViewActivity_ViewBinding(final WeChatPayWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
    ivToolbarLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.stub_empty, "field 'stubEmpty'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.lin_right, "method 'onViewClicked'");
    linRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatPayWebViewActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarLeft = null;
    target.ivToolbarRight = null;
    target.tvTitle = null;
    target.webView = null;
    target.stubEmpty = null;

    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    linRightView.setOnClickListener(null);
    linRightView = null;
  }
}

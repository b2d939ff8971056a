/*
 * Binds the layout view with id wb, as the SDK WebView class, to
 * BioassayDetectionWebActivity.webView and clears it on unbind. Given only the activity, it
 * searches the decor view, so setContentView must have run first.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.lanvonia.xmstmemployee.R;

public class BioassayDetectionWebActivity_ViewBinding implements Unbinder {
  private BioassayDetectionWebActivity target;

  public BioassayDetectionWebActivity_ViewBinding(BioassayDetectionWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BioassayDetectionWebActivity_ViewBinding(BioassayDetectionWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BioassayDetectionWebActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

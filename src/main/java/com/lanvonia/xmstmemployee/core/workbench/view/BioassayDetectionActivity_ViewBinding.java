/*
 * Binds the layout view with id wb to BioassayDetectionActivity.webView and clears it on unbind.
 * Given only the activity, it searches the decor view, so setContentView must have run first.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class BioassayDetectionActivity_ViewBinding implements Unbinder {
  private BioassayDetectionActivity target;

  public BioassayDetectionActivity_ViewBinding(BioassayDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BioassayDetectionActivity_ViewBinding(BioassayDetectionActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BioassayDetectionActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

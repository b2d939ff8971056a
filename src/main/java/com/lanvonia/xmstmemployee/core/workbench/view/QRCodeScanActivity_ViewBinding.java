/*
 * Sets the activity's mZXingView to the view with id zxing_view, searching the window's decor view
 * when no root is given; findRequiredViewAsType fails if that view is missing or has another type.
 * unbind clears both the field and the stored target.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.view.test.ZXingView;

public class QRCodeScanActivity_ViewBinding implements Unbinder {
  private QRCodeScanActivity target;

  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target, View source) {
    this.target = target;

    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'mZXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    QRCodeScanActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
  }
}

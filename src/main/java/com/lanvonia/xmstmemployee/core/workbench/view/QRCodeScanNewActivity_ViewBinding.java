/*
 * Connects QRCodeScanNewActivity's viewfinderView field to the view R.id.viewfinder_content when
 * it is constructed, failing if that view is missing or of another type. The one-argument
 * constructor searches from the window's decor view. unbind clears the field and the target, and
 * it throws on a second call.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.zxing.view.ViewfinderView;
import com.lanvonia.xmstmemployee.R;

public class QRCodeScanNewActivity_ViewBinding implements Unbinder {
    private QRCodeScanNewActivity target;

    public QRCodeScanNewActivity_ViewBinding(QRCodeScanNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeScanNewActivity_ViewBinding(QRCodeScanNewActivity target, View source) {
        this.target = target;

        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_content, "field 'viewfinderView'", ViewfinderView.class);
    }

    @Override
    public void unbind() {
        QRCodeScanNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewfinderView = null;
    }
}

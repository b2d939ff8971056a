// Stand-in for the Android-PickerView library (bigkoo; not served by Maven Central): only what this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A picker shown as a dialog with a title, a cancel and a submit button.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected String titleText;
    protected String cancelText = "取消";
    protected String submitText = "确定";
    protected boolean outSideCancelable = true;
    private AlertDialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Makes the dialog with the current choices; show() calls it each time. */
    protected abstract AlertDialog createDialog();

    public void show() {
        dismiss();
        dialog = createDialog();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

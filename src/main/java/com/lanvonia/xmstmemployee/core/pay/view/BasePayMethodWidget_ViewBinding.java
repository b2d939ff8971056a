package com.lanvonia.xmstmemployee.core.pay.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;

/**
 * Binds the pay-channel list of the host screen (looked up from the host's decor view) into the
 * widget. unbind() undoes it, once.
 */
public class BasePayMethodWidget_ViewBinding implements Unbinder {
    private BasePayMethodWidget target;

    public BasePayMethodWidget_ViewBinding(BasePayMethodWidget target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_pay_methods, "field 'rv'", NonScrollRecyclerView.class);
    }

    @Override
    public void unbind() {
        BasePayMethodWidget target = this.target;
        // A second unbind() throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
    }
}

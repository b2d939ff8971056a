package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the label of an ID type.
 */
public class IdentityTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IdentityTypeAdapter.ViewHolder target;

    public IdentityTypeAdapter$ViewHolder_ViewBinding(IdentityTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
        IdentityTypeAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
    }
}

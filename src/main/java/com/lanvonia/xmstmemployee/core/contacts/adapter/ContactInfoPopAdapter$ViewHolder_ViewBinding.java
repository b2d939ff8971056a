package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the check mark, name and ID number of a contact row in the selection popup.
 */
public class ContactInfoPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContactInfoPopAdapter.ViewHolder target;

    public ContactInfoPopAdapter$ViewHolder_ViewBinding(ContactInfoPopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactInfoPopAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvName = null;
        target.tvIdNo = null;
    }
}

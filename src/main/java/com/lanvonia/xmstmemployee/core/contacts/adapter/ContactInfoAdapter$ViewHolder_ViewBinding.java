/*
 * Fills a ContactInfoAdapter.ViewHolder's five views from the row view by id and clears them again
 * in unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the avatar, texts and the edit/delete links of a contact row.
 */
public class ContactInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContactInfoAdapter.ViewHolder target;

    public ContactInfoAdapter$ViewHolder_ViewBinding(ContactInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // naming the field in its message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactInfoAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the row's views once bindings
        // are released.
        target.ivHead = null;
        target.tvName = null;
        target.tvIdNo = null;
        target.tvEdit = null;
        target.tvDelete = null;
    }
}

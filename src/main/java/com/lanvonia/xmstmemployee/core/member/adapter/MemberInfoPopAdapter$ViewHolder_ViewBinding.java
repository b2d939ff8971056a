package com.lanvonia.xmstmemployee.core.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the check mark, name and card number of a member row in the selection popup.
 */
public class MemberInfoPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberInfoPopAdapter.ViewHolder target;

    public MemberInfoPopAdapter$ViewHolder_ViewBinding(MemberInfoPopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberInfoPopAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvName = null;
        target.tvCardNo = null;
    }
}

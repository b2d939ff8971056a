package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the five texts of a member card check record row.
 */
public class MemberValidRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberValidRecordAdapter.ViewHolder target;

    public MemberValidRecordAdapter$ViewHolder_ViewBinding(MemberValidRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvMemberCardName = Utils.findRequiredViewAsType(source, R.id.tv_member_card_name, "field 'tvMemberCardName'", TextView.class);
        target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
        target.tvVerifyType = Utils.findRequiredViewAsType(source, R.id.tv_verify_type, "field 'tvVerifyType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberValidRecordAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberCardName = null;
        target.tvMemberCardNo = null;
        target.tvValidTime = null;
        target.tvVerifyType = null;
        target.tvName = null;
    }
}

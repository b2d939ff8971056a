/*
 * Binds the picture, title, time and operate views of MemberActivityVipAdapter.ViewHolder from a
 * row view, then nulls them on unbind. Each required lookup throws if the row layout lacks the id
 * or holds another view type there. A second unbind throws because the target reference is already
 * cleared.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberActivityVipAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberActivityVipAdapter.ViewHolder target;

    public MemberActivityVipAdapter$ViewHolder_ViewBinding(MemberActivityVipAdapter.ViewHolder viewHolder, View source) {
        this.target = viewHolder;

        // The quoted description names the field in the exception raised when the lookup fails.
        viewHolder.ivActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic, "field 'ivActivityPic'", ImageView.class);
        viewHolder.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        viewHolder.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        viewHolder.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberActivityVipAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard catches any repeated call.
        this.target = null;

        target.ivActivityPic = null;
        target.tvActivityTitle = null;
        target.tvActivityTime = null;
        target.tvOperate = null;
    }
}

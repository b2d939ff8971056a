/*
 * Fills the five view fields of MemberActivityReservationAdapter.ViewHolder from a row view and
 * clears them again on unbind. Each lookup throws if its id is absent or the view has the wrong
 * type, so the row layout must contain all five ids. unbind may run only once and throws on a
 * second call.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberActivityReservationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberActivityReservationAdapter.ViewHolder target;

    public MemberActivityReservationAdapter$ViewHolder_ViewBinding(MemberActivityReservationAdapter.ViewHolder viewHolder, View source) {
        this.target = viewHolder;

        // The quoted text describes the field and is used in the exception message when the lookup
        // fails.
        viewHolder.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tvReservationDate'", TextView.class);
        viewHolder.tvReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
        viewHolder.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberActivityReservationAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind hits the guard above.
        this.target = null;

        target.ivStatus = null;
        target.tvName = null;
        target.tvReservationDate = null;
        target.tvReservationTime = null;
        target.tvValidTime = null;
    }
}

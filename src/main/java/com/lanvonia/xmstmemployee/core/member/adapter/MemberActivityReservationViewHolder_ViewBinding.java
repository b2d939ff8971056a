/*
 * Binds the five views that MemberActivityReservationViewHolder declares by looking each id up
 * under the source view and casting it to the field's type, and sets them back to null on unbind.
 * A missing id or wrong view type makes the constructor throw. Calling unbind twice throws
 * IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberActivityReservationViewHolder_ViewBinding implements Unbinder {
    private MemberActivityReservationViewHolder target;

    public MemberActivityReservationViewHolder_ViewBinding(MemberActivityReservationViewHolder target, View source) {
        // Kept so unbind knows which holder to clear. It becomes null afterwards, which marks the
        // binding as spent.
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tvReservationDate'", TextView.class);
        target.tvReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberActivityReservationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields, so a repeated call fails at the guard.
        this.target = null;

        target.ivStatus = null;
        target.tvName = null;
        target.tvReservationDate = null;
        target.tvReservationTime = null;
        target.tvValidTime = null;
    }
}

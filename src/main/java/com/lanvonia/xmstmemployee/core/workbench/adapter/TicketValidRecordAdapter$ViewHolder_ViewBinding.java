/*
 * Fills TicketValidRecordAdapter.ViewHolder's TextView fields from the inflated row and empties
 * them again in unbind(). ButterKnife.bind in the holder's constructor creates it, and a binding
 * serves one holder for its whole life. The constructor looks up all six views at once, so the row
 * layout must contain every id listed.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the six texts of a ticket check record row.
 */
public class TicketValidRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketValidRecordAdapter.ViewHolder target;

    public TicketValidRecordAdapter$ViewHolder_ViewBinding(TicketValidRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // If a view is missing or is not a TextView, this throws IllegalStateException; the
        // description string is only used in that message.
        target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
        target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
        target.tvVerifyType = Utils.findRequiredViewAsType(source, R.id.tv_verify_type, "field 'tvVerifyType'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketValidRecordAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row views. Rebinding needs a
        // new binding object.
        target.tvTicketName = null;
        target.tvTicketType = null;
        target.tvValidTime = null;
        target.tvVerifyType = null;
        target.tvPositionName = null;
        target.tvName = null;
    }
}

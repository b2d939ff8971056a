package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the commodity name, sold count and the nested ticket type list of a commodity row.
 */
public class TicketCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketCommodityAdapter.ViewHolder target;

    public TicketCommodityAdapter$ViewHolder_ViewBinding(TicketCommodityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TicketCommodityAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTicketName = null;
        target.tvNum = null;
        target.rv = null;
    }
}

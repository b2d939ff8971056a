package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the channel name of a channel row.
 */
public class TicketChanelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketChanelAdapter.ViewHolder target;

    public TicketChanelAdapter$ViewHolder_ViewBinding(TicketChanelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketChanelAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}

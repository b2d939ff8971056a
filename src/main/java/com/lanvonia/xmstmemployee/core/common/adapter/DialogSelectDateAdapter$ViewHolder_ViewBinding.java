package com.lanvonia.xmstmemployee.core.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the day and its note in the open-day grid.
 */
public class DialogSelectDateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DialogSelectDateAdapter.ViewHolder target;

    public DialogSelectDateAdapter$ViewHolder_ViewBinding(DialogSelectDateAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogSelectDateAdapter.ViewHolder target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDay = null;
        target.tvDesc = null;
    }
}

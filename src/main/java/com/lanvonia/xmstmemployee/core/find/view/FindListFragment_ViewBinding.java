/*
 * Links FindListFragment's tab layout and top bar fields to views found by id under the given
 * root, and clears them on unbind; a second unbind throws, because the first one nulls the target
 * reference.
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class FindListFragment_ViewBinding implements Unbinder {

    private FindListFragment target;

    public FindListFragment_ViewBinding(FindListFragment target, View source) {
        this.target = target;

        // Each lookup requires a view of the given type under that id; the quoted text names the
        // field being filled.
        target.tb_line = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tb_line'",TabLayout.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'",LinearLayout.class);

    }

    @Override
    public void unbind() {
        FindListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_line = null;
        target.linTop = null;

    }
}

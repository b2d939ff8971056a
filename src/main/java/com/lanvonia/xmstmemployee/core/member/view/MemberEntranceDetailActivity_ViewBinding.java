/*
 * Finds the tv_entrance_time TextView under the given root, assigns it to
 * MemberEntranceDetailActivity's tvEntranceTime, and clears that field again in unbind. No
 * listeners are attached, so unbind only nulls the field.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberEntranceDetailActivity_ViewBinding implements Unbinder {
    private MemberEntranceDetailActivity target;

    public MemberEntranceDetailActivity_ViewBinding(MemberEntranceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberEntranceDetailActivity_ViewBinding(MemberEntranceDetailActivity target, View source) {
        this.target = target;

        target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberEntranceDetailActivity target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEntranceTime = null;
    }
}

/*
 * Binds the two view fields of CouponPackageActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view. unbind drops the references and may run only once;
 * a second call throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.coupon.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;

public class CouponPackageActivity_ViewBinding implements Unbinder {
    private CouponPackageActivity target;

    public CouponPackageActivity_ViewBinding(CouponPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponPackageActivity_ViewBinding(CouponPackageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // keep both ids.
        target.siv = Utils.findRequiredViewAsType(source, R.id.siv_card_status_tab, "field 'siv'", ScrollIndicatorView.class);
        target.vpHomePage = Utils.findRequiredViewAsType(source, R.id.vp_card_status_page, "field 'vpHomePage'", SViewPager.class);
    }

    @Override
    public void unbind() {
        CouponPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siv = null;
        target.vpHomePage = null;
    }
}

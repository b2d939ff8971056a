package com.lanvonia.xmstmemployee.core.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.zalroria.luqiaomodule.widget.MyRelativeLayout;
import com.lanvonia.xmstmemployee.R;

/**
 * Binds the tab bar, the page container and the root layout of the main screen. No view carries
 * a click listener here; the tabs are handled by the indicator.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.fiv = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'fiv'", FixedIndicatorView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SViewPager.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", MyRelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fiv = null;
        target.vp = null;
        target.layoutMain = null;
    }
}

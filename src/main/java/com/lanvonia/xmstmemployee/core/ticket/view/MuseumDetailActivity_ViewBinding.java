/*
 * Fills MuseumDetailActivity's toolbar, app bar, tab strip, text and banner fields from the
 * layout, and routes taps on the back button to onViewClicked with the tapped view. Each lookup
 * requires its id, so a layout missing any of them fails in the constructor. unbind() sets the
 * target to null first, clears the eight fields and then detaches the back button's listener, so
 * the activity keeps no references into the layout.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import com.lanvonia.xmstmemployee.R;

/**
 * Binds the museum detail views into the activity fields and wires the back button to
 * onViewClicked. unbind() undoes all of it, once.
 */
public class MuseumDetailActivity_ViewBinding implements Unbinder {
    private MuseumDetailActivity target;

    /**
     * The back button is kept here because the activity holds no field for it, and unbind() needs
     * it to remove the listener.
     */
    private View toolbarBtnBackView;

    public MuseumDetailActivity_ViewBinding(MuseumDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final so that the anonymous listener below can call back into the activity.
     */
    public MuseumDetailActivity_ViewBinding(final MuseumDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tbLine'", TabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMuseum = Utils.findRequiredViewAsType(source, R.id.tv_museum, "field 'tvMuseum'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_btn_back, "method 'onViewClicked'");
        toolbarBtnBackView = view;
        // Taps that arrive before the first one is handled are dropped, so a burst of taps on back
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MuseumDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.appbar = null;
        target.tbLine = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvMuseum = null;
        target.bannerView = null;

        // Removing the listener means the view no longer holds the activity through it once the
        // bindings are cleared.
        toolbarBtnBackView.setOnClickListener(null);
        toolbarBtnBackView = null;
    }
}

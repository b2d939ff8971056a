/*
 * Binds MemberCenterActivity's view fields to views found under a layout root and routes six
 * clickable views to the activity's single onViewClicked handler, then undoes both in unbind. The
 * constructor looks up each required view by id, casting it where the field has a concrete type.
 * It keeps its own reference to each clickable view so that unbind can detach the listener later.
 * Construction needs the activity's content to be in place, because each required lookup fails if
 * its id is absent. Unbind works once; a second call throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;
import com.zhpan.bannerview.BannerViewPager;

public class MemberCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; unbind sets it to null, which marks the
     * binding as cleared.
     */
    private MemberCenterActivity target;

    /**
     * The activity has no fields for its clickable views, so they are kept here, where unbind can
     * still reach them to remove their listeners.
     */
    private View view2131297122;
    private View view2131297364;
    private View view2131297365;
    private View view2131297366;
    private View view2131297367;
    private View view2131297658;

    public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up anywhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        // The quoted description names the field, and ButterKnife puts it in the exception message
        // when the id is missing or the view has the wrong type.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'topLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        // The id banner_view fills the field memberCardView, so a rename of either the id or the
        // field must keep this line in step.
        target.memberCardView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'memberCardView'",BannerViewPager.class);
        target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", NonScrollRecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);



        // All six click targets call the same onViewClicked, so that method has to tell them apart
        // by the id of the view it receives.
        view2131297122 = Utils.findRequiredView(source, R.id.toolbar_btn_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked only once.
        view2131297122.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297364 = Utils.findRequiredView(source, R.id.tv_member_center_card_activate, "method 'onViewClicked'");
        view2131297364.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297365 = Utils.findRequiredView(source, R.id.tv_member_center_card_buy, "method 'onViewClicked'");
        view2131297365.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297366 = Utils.findRequiredView(source, R.id.tv_member_center_card_order, "method 'onViewClicked'");
        view2131297366.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297367 = Utils.findRequiredView(source, R.id.tv_member_center_card_right_and_interest, "method 'onViewClicked'");
        view2131297367.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297658 = Utils.findRequiredView(source, R.id.tv_vip_more, "method 'onViewClicked'");
        view2131297658.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberCenterActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call takes the guard above, even if the rest of
        // this method throws.
        this.target = null;

        target.topLayout = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.rvTop = null;
        target.memberCardView = null;
        target.rvActivity = null;
        target.layoutEmpty = null;
        target.ivEmpty = null;


        // The anonymous listeners capture target, so they are removed here so that the views no
        // longer reach the activity through them.
        view2131297122.setOnClickListener(null);
        view2131297122 = null;

        view2131297364.setOnClickListener(null);
        view2131297364 = null;
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297658.setOnClickListener(null);
        view2131297658 = null;
    }
}

/*
 * Fills MemberEventDetailActivity's seventeen view fields and sends taps on rel_more to clickView.
 * The fields run from the banner and tab strip to the texts, the expandable layout, the list and
 * the empty-state layout. unbind nulls every field, removes that one listener and works once per
 * instance. Every lookup is required: an id missing from the layout, or a view of a different type
 * than the field, throws during construction, so the layout and the fields must change together.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import net.cachapa.expandablelayout.ExpandableLayout;
import com.lanvonia.xmstmemployee.R;

/**
 * Binds the activity detail views: banner, tab strip, texts, the expandable description and the
 * reservation list. rel_more also toggles the full list through clickView.
 */
public class MemberEventDetailActivity_ViewBinding implements Unbinder {
    private MemberEventDetailActivity target;

    private View viewRelMore;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public MemberEventDetailActivity_ViewBinding(MemberEventDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are searched under source, which may be any root holding these ids, such as the
     * window's decor view passed by the other constructor.
     */
    public MemberEventDetailActivity_ViewBinding(final MemberEventDetailActivity target, View source) {
        this.target = target;

        View view;
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
        target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tbLine'", TabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOpenHour = Utils.findRequiredViewAsType(source, R.id.tv_open_hour, "field 'tvOpenHour'", TextView.class);
        target.tvOpenHourTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_hour_title, "field 'tvOpenHourTitle'", TextView.class);
        // The field and id names differ here: tvAddress is bound from tv_event_address, so
        // renaming either side needs the other checked.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_event_address, "field 'tvAddress'", TextView.class);
        target.tvTip_1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip_1'", TextView.class);
        target.tvTip_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip_2'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", ExpandableLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.relOrderDetail = Utils.findRequiredViewAsType(source, R.id.rel_order_detail, "field 'relOrderDetail'", RelativeLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // rel_more is both a field and a click source, so it is found once, cast for relMore and
        // kept in viewRelMore for unbind.
        view = Utils.findRequiredView(source, R.id.rel_more, "field 'relMore' and method 'clickView'");
        target.relMore = Utils.castView(view, R.id.rel_more, "field 'relMore'", RelativeLayout.class);
        viewRelMore = view;
        // The debounced listener ignores further taps until the re-enable posted by the first tap
        // has run on the main thread, so a double tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickView gets the clicked view, which here is always rel_more.
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberEventDetailActivity target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field reads null.
        target.bannerView = null;
        target.tbLine = null;
        target.tvTitle = null;
        target.tvOpenHour = null;
        target.tvOpenHourTitle = null;
        target.tvAddress = null;
        target.tvTip_1 = null;
        target.tvTip_2 = null;
        target.tvDeadline = null;
        target.tvDesc = null;
        target.el = null;
        target.rv = null;
        target.relOrderDetail = null;
        target.layoutEmpty = null;
        target.ivMore = null;
        target.tvMore = null;
        target.relMore = null;

        // Removing the listeners drops the views' references to the target.
        viewRelMore.setOnClickListener(null);
        viewRelMore = null;
    }
}

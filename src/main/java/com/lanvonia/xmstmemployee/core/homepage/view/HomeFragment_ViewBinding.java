/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each required view under
 * the source view, casts it to the declared widget type and stores it in the fragment's fields. It
 * also attaches debounced click listeners to five views, and all of them forward to the fragment's
 * single click(View) method. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. The expected order is one construction after the layout
 * exists, then one unbind; a second unbind throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.homepage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.AutoScrollVerticalViewPager;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.utils.widget.MyDampScrollView;
import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the fragment's fields; it is set to null by unbind, which is
     * how a repeated unbind is detected.
     */
    private HomeFragment target;
    /**
     * These five fields hold the clickable views only so unbind can remove their listeners; apart
     * from tvVenuesName, the fragment has no field for them.
     */
    private View view2131297646;
    private View view2131296626;
    private View view2131297381;
    private View view2131297382;
    private View view2131297604;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted description appears in that error.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'topLayout'", RelativeLayout.class);
        // tvVenuesName is both a field and a click target, so the view is looked up once and then
        // cast separately; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_venues_name, "field 'tvVenuesName' and method 'click'");
        target.tvVenuesName = Utils.castView(view, R.id.tv_venues_name, "field 'tvVenuesName'", TextView.class);
        view2131297646 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views call this same method, so the fragment's click must
                // tell them apart by the id of clickedView.
                target.click(clickedView);
            }
        });
        target.ivVenusStatus = Utils.findRequiredViewAsType(source, R.id.iv_venus_status, "field 'ivVenusStatus'", ImageView.class);
        target.tvVenusVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_venus_visitor_num, "field 'tvVenusVisitorNum'", TextView.class);
        target.nsvHomeBus = Utils.findRequiredViewAsType(source, R.id.nsv_home_bus, "field 'nsvHomeBus'", MyDampScrollView.class);
        target.themeBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'themeBannerView'", BannerViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.public_banner, "field 'banner'", Banner.class);
        target.vpHomeNotice = Utils.findRequiredViewAsType(source, R.id.vp_home_notice, "field 'vpHomeNotice'", AutoScrollVerticalViewPager.class);
        target.fivNotice = Utils.findRequiredViewAsType(source, R.id.fiv_notice, "field 'fivNotice'", FixedIndicatorView.class);
        target.relBannerTop = Utils.findRequiredViewAsType(source, R.id.rel_banner_top, "field 'relBannerTop'", RelativeLayout.class);
        target.tvMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_msg_dot, "field 'tvMsgDot'", TextView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", RecyclerView.class);
        target.ivTicket_3 = Utils.findRequiredViewAsType(source, R.id.iv_ticket_3, "field 'ivTicket_3'", ImageView.class);
        target.tvTicketTitle_3 = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title_3, "field 'tvTicketTitle_3'", TextView.class);
        target.tvTicketPrice_3 = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price_3, "field 'tvTicketPrice_3'", TextView.class);
        target.tvTicketType_3 = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type_3, "field 'tvTicketType_3'", TextView.class);
        target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ImageView.class);
        target.rvWisdomMapLeft = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_map_left, "field 'rvWisdomMapLeft'", RecyclerView.class);
        target.wisdomMap = Utils.findRequiredViewAsType(source, R.id.bvp_wisdom_map, "field 'wisdomMap'", BannerViewPager.class);
        // The remaining four views are needed only as click targets, so they are found without a
        // cast and without a fragment field, reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.iv_notice, "method 'click'");
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_ticket_discount, "method 'click'");
        view2131297381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_wisdom_map, "method 'click'");
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_like, "method 'click'");
        view2131297604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the guard above instead of
        // repeating the work.
        this.target = null;

        // Dropping these references lets the destroyed view hierarchy be released; fragment code
        // must not use these fields after unbind.
        target.topLayout = null;
        target.tvVenuesName = null;
        target.ivVenusStatus = null;
        target.tvVenusVisitorNum = null;
        target.nsvHomeBus = null;
        target.themeBannerView = null;
        target.banner = null;
        target.vpHomeNotice = null;
        target.fivNotice = null;
        target.relBannerTop = null;
        target.tvMsgDot = null;
        target.rvMenu = null;
        target.rvTicket = null;
        target.ivTicket_3 = null;
        target.tvTicketTitle_3 = null;
        target.tvTicketPrice_3 = null;
        target.tvTicketType_3 = null;
        target.topBg = null;
        target.rvWisdomMapLeft = null;
        target.wisdomMap = null;

        // Removing each listener stops the view from holding an anonymous listener that still
        // references the fragment.
        view2131297646.setOnClickListener(null);
        view2131297646 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
        view2131297604.setOnClickListener(null);
        view2131297604 = null;
    }
}

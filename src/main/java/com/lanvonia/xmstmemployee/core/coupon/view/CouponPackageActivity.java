/*
 * Hosts a coupon-package screen that pairs a scrollable tab strip with a swipeable pager. After
 * the layout is set, initViews builds the toolbar and links siv and vpHomePage through an
 * IndicatorViewPager. It then gives the indicator an adapter that supplies the pages and tabs. A
 * transition listener recolours the tab text, and a colour bar marks the current tab.
 */
package com.lanvonia.xmstmemployee.core.coupon.view;

import android.graphics.Color;

import butterknife.BindView;

import com.zalroria.utilsmodule.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.coupon.adapter.CouponPackageViewPagerAdapter;

public class CouponPackageActivity extends BusBaseActivity {

    @BindView(R.id.siv_card_status_tab)
    ScrollIndicatorView siv;
    @BindView(R.id.vp_card_status_page)
    SViewPager vpHomePage;

    private IndicatorViewPager indicatorViewPager;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_card);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(){
        super.initViews();

        new BusBaseToolbar(this).initToolbarWithBackAndTitle("券包");

        indicatorViewPager = new IndicatorViewPager(siv, vpHomePage);
        // The adapter is set on indicatorViewPager, not on the pager, so the tab strip and the
        // pages are both fed from it.
        CouponPackageViewPagerAdapter adapter = new CouponPackageViewPagerAdapter(activity(),
                getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        siv.setOnTransitionListener(new CouponPackageTransitionTextListener());

        ColorBar colorBar = new ColorBar(activity(), Color.parseColor("#3591ed"), 10);
        colorBar.setWidth((int) ScreenUtils.dpToPx(activity(), 47));
        siv.setScrollBar(colorBar);
        // setSplitAuto lets the strip share its width between the tabs, and setCanScroll(true)
        // keeps swiping between pages enabled.
        siv.setSplitAuto(true);
        vpHomePage.setCanScroll(true);
    }
}

/*
 * Hosts the member record screen: a two-page pager under a scrolling tab indicator. initViews
 * links the indicator and the pager through the record adapter and styles the indicator bar.
 * initData then copies the "memberCardId" extra into both page fragments' arguments, which depends
 * on the adapter already existing.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.zalroria.utilsmodule.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.coupon.view.CouponPackageTransitionTextListener;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberRecordViewPagerAdapter;

/**
 * 会员记录
 */
public class MemberOperateRecordActivity extends BusBaseActivity {

    @BindView(R.id.siv_card_status_tab)
    ScrollIndicatorView siv;
    @BindView(R.id.vp_card_status_page)
    SViewPager vpHomePage;

    private MemberRecordViewPagerAdapter adapter;
    private IndicatorViewPager indicatorViewPager;

    private String memberCardId;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_operate_record);
    }

    @Override
    protected void initViews() {
        super.initViews();
        new BusBaseToolbar(this).initToolbarWithBackAndTitle("会员记录");

        // IndicatorViewPager couples the tab strip and the pager, so selecting a tab changes the
        // page and swiping a page moves the tab highlight.
        indicatorViewPager = new IndicatorViewPager(siv, vpHomePage);
        adapter = new MemberRecordViewPagerAdapter(activity(), getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // CouponPackageTransitionTextListener handles the tab text transition as the selection
        // moves.
        siv.setOnTransitionListener(new CouponPackageTransitionTextListener());

        // The underline bar is 10 px high in #07b1fb, and its width of 65 dp is converted to
        // pixels for this screen's density.
        ColorBar colorBar = new ColorBar(activity(), Color.parseColor("#07b1fb"), 10);
        colorBar.setWidth((int) ScreenUtils.dpToPx(activity(),65));
        siv.setScrollBar(colorBar);
        // setSplitAuto lets the indicator spread the tabs across the available width.
        siv.setSplitAuto(true);
        // Swiping between the record pages is enabled on the SViewPager.
        vpHomePage.setCanScroll(true);
    }

    @Override
    protected void initData() {
        memberCardId = getIntent().getStringExtra("memberCardId");
        // memberCardId is added to each record page's own arguments, which keep their "status". The
        // adapter must already exist (it is created in initViews).
        adapter.getFragmentForPage(0).getArguments().putString("memberCardId", memberCardId);
        adapter.getFragmentForPage(1).getArguments().putString("memberCardId", memberCardId);
    }
}

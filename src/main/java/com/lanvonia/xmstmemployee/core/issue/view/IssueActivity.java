/*
 * Screen with two swipeable pages of issue lists, each page an IssueListFragment, kept in step
 * with a two-tab TabLayout. initViews registers for EventBus messages, builds the toolbar and
 * pager adapter, and wires the pager and tabs to follow each other. initData then creates the
 * presenter, adds the two tabs and stretches them evenly through setIndicator.
 */
package com.lanvonia.xmstmemployee.core.issue.view;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.issue.interfaces.IIssueActivityContrast;
import com.lanvonia.xmstmemployee.core.issue.presenter.IssueActivityPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueActivity extends BusBaseActivity<IIssueActivityContrast.Presenter>
        implements IIssueActivityContrast.View {

    @BindView(R.id.vp_issue)
    ViewPager vp_issue;
    @BindView(R.id.tb_line)
    TabLayout tb_line;

    private IssuePagerAdapter adapter;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_issue);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("我的发布");

        adapter = new IssuePagerAdapter(getSupportFragmentManager());
        vp_issue.setAdapter(adapter.getPagerAdapter());


        vp_issue.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index with no tab, so this relies on initData
                // adding one tab per page: two tabs for two fragments. Selecting a tab that is
                // already selected only fires onTabReselected, which ends the echo between tabs
                // and pager.
                tb_line.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tb_line.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // setCurrentItem on the page already shown does not fire onPageSelected again, so
                // the round trip that a swipe starts stops here.
                vp_issue.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        presenter = new IssueActivityPresenter(this);
        tb_line.addTab(tb_line.newTab().setText("已发布"));
        tb_line.addTab(tb_line.newTab().setText("待审核"));
        // Must run after the tabs are added, because it only resizes tab views that already exist
        // in the strip.
        setIndicator(tb_line, 30, 30);
    }

    // Gives every tab an equal width with the given side margins, via the TabLayout's internal indicator strip
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField looks only at the exact runtime class, so the field is found under that
        // name on that class itself and not through a subclass.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values become pixels through the system display metrics, with the fraction
        // truncated; for example, 30 dip at density 2.0 gives 60 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 splits the strip's leftover width evenly after margins.
            // Two tabs in a 1080 px strip with 60 px on each side get (1080 - 240) / 2 = 420 px
            // each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventBusMessage event) {

    }

    class IssuePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        IssueListFragment[] fragments;

        public IssuePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Both pages are created once here with the same type argument, and getFragmentForPage
            // returns these same instances, so only positions 0 and 1 are valid.
            fragments = new IssueListFragment[2];
            fragments[0] = IssueListFragment.newInstance("");
            fragments[1] = IssueListFragment.newInstance("");
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            return null;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }
    }
}

/*
 * Hosts the data report screen: a tab strip bound to a pager whose pages come from
 * DataReportViewPagerAdapter, with swiping turned off. initViews registers the fragment on the
 * default EventBus and wires and styles the indicator. It then moves the toolbar title below any
 * screen notch. When the fragment becomes visible, it passes visibility on to the current page.
 * Its own loading, loaded and lazyLoad hooks are empty, so the event messages it receives have no
 * visible effect here.
 */
package com.lanvonia.xmstmemployee.core.dataReport.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.dataReport.adapter.DataReportViewPagerAdapter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据报表
 */

public class DataReportFragment extends BusBaseNewFragment {


    @BindView(R.id.siv_card_status_tab)
    ScrollIndicatorView siv;
    @BindView(R.id.vp_card_status_page)
    SViewPager vp;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    private IndicatorViewPager indicatorViewPager;
    private DataReportViewPagerAdapter adapter;

    private Intent intent;




    public static DataReportFragment newInstance(){
        return new DataReportFragment();
    }


    @Override
    protected int setContentResource() {
        return R.layout.fragment_data_report;
    }

    @Override
    protected void initViews() {
        // The guard avoids registering again when initViews runs for a recreated view, which
        // EventBus would reject with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        indicatorViewPager = new IndicatorViewPager(siv, vp);
        // Pages are managed by this fragment's child manager: the activity's manager may be running
        // the transaction that creates this fragment's view.
        adapter = new DataReportViewPagerAdapter(activity(),getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        siv.setOnTransitionListener(new DataReportTransitionTextListener());
        // The selection bar is white, and its width is 65 dp converted to pixels so it keeps the
        // same size across screen densities.
        ColorBar colorBar = new ColorBar(activity(), Color.parseColor("#ffffff"), 10);
        colorBar.setWidth((int) ScreenUtils.dpToPx(activity(),65));
        siv.setScrollBar(colorBar);
        siv.setSplitAuto(true);


        vp.setCanScroll(false);//取消viewpager滑动事件

        //判断是否是刘海屏
        initNotchScreen();
    }

    /**
     * 判断刘海屏，并按刘海区域调整标题栏位置
     */
    private void initNotchScreen() {
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG,"Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    // Each notch rectangle pushes the title down to that rectangle's bottom edge,
                    // so with several rectangles the last one wins. The cast requires the title's
                    // parent to be a LinearLayout.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG,"notch screen Rect =  " + rect.toShortString());

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvToolbarTitle.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        tvToolbarTitle.setLayoutParams(layoutParams);

                    }
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The current page's user-visible hint is set from its own isVisible(), so the page is
        // told about this host fragment becoming visible again.
        if(adapter!=null){
            if(adapter.getCurrentFragment()!=null){
                Fragment currentFragment = adapter.getCurrentFragment();
                currentFragment.setUserVisibleHint(currentFragment.isVisible());
            }
        }

    }

    @Override
    protected void initOnlyOnce() {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message){
        // Only message types 9 and 8 are handled, and both end in the empty lazyLoad. Type 9 first
        // calls UserInfo.getInstance(), and all other types are ignored.
        int type = message.type;
        switch (type){
            case 9:
                UserInfo.getInstance();
                lazyLoad();
                break;
            case 8:
                lazyLoad();
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

}

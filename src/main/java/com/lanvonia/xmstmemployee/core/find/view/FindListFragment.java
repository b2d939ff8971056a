/*
 * Two-column staggered list of FindVo cards under a row of tabs. initViews wires the recycler,
 * adapter, presenter and refresh/load-more callbacks, fills the adapter with fifteen local items,
 * adds five custom-view tabs and evens out their widths, then moves the top bar below the notch or
 * status bar. Refresh and load-more send a map holding key to the presenter's first-page or
 * next-page call, and results return through showData. Tapping any item opens FindDetailActivity.
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListFragment;
import com.lanvonia.xmstmemployee.core.find.adapter.FindAdapter;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;
import com.lanvonia.xmstmemployee.core.find.interfaces.IFindSubContrast;
import com.lanvonia.xmstmemployee.core.find.presenter.FindSubPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindListFragment extends BusBasePageListFragment<FindVo, IFindSubContrast.Presenter, FindAdapter>
        implements IFindSubContrast.View {


    public static FindListFragment newInstance() {
        return new FindListFragment();
    }

    @Override
    protected FindAdapter getAdapter(Context context) {
        // Ignores the context argument and builds the adapter from the hosting activity.
        return new FindAdapter(getActivity());
    }

    @Override
    protected IFindSubContrast.Presenter getPresenter(IBasePageListContrast.View<FindVo> view) {
        return new FindSubPresenter(this);
    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_find;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @BindView(R.id.tb_line)
    TabLayout tb_line;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @Override
    protected void initViews() {
        // These fields belong to the base list fragment and must be assigned here from the
        // inflated mainView before anything below uses them.
        layoutRefresh = mainView.findViewById(R.id.layout_swipe_to_load);
        rvRecord = mainView.findViewById(R.id.swipe_target);
        ivEmpty = mainView.findViewById(R.id.iv_empty);
        tvEmpty = mainView.findViewById(R.id.tv_empty);
        layoutEmpty = mainView.findViewById(R.id.layout_empty);
        mAdapter = getAdapter(getActivity());
        rvRecord.setAdapter(mAdapter);
        // The presenter is created after the adapter is attached, and this fragment is the refresh
        // layout's listener for both gestures, so onRefresh and onLoadMore below drive the paging.
        presenter = getPresenter(this);
        layoutRefresh.setOnRefreshListener(this);
        layoutRefresh.setOnLoadMoreListener(this);
        rvRecord.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(this);

        rvRecord.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));

        List<FindVo> findVos = new ArrayList<>();

        // Indices divisible by 3 (0, 3, 6, 9, 12) get the long title and the rest the short one,
        // giving 5 long-title and 10 short-title items out of 15.
        for (int i = 0; i < 15; i++) {
            if (i % 3 == 0)
                findVos.add(new FindVo("测试测试测试测试测试测试测试测试测试测试", "https://images.example/aimg/images/736830c4a6ae7296f3a889346f8c6e3b.png", "test", "test" + i, 15L));
            else
                findVos.add(new FindVo("测试", "https://images.example/aimg/images/736830c4a6ae7296f3a889346f8c6e3b.png", "test", "test" + i, 15L));

        }
        mAdapter.setItems(findVos);

        tb_line.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = tb_line.newTab();
            // Inflating with tb_line as parent but attachToRoot false gives the view layout params
            // from the parent without adding it, leaving the attaching to addTab.
            TextView titleView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tabview_main, tb_line, false);
            titleView.setText("测试" + i);
            tab.setCustomView(titleView);
            tb_line.addTab(tab);

        }

        // Runs after the loop because setIndicator only restyles tab views that already exist;
        // called earlier, it would find no children to change.
        setIndicator(tb_line, 2, 2);


        //  实现真实的内容显示在刘海屏中
        initNotchScreen();
    }

    /**
     * 实现真实的内容显示在刘海屏中
     */
    private void initNotchScreen() {
        // With a notch, each reported rect in turn sets the top bar's top margin to that rect's
        // bottom, so the last rect wins; without one, the margin becomes the status bar height.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                        //重新设置顶部条的上边距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
                        params.topMargin = rect.bottom;
                        linTop.setLayoutParams(params);
                    }
                } else {
                    //普通屏get状态栏高度
                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());
                    Log.i(TAG, "statusHeight =  " + statusHeight);
                    //重新设置顶部条的上边距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
                    params.topMargin = statusHeight;
                    linTop.setLayoutParams(params);
                }
            }
        });
    }


    @Override
    public void showData(PageData<FindVo> entityPageData) {
        super.showData(entityPageData);

    }

    @Override
    public void noMessage() {

    }

    @Override
    public void onRefresh() {
        HashMap<String, Object> param = new HashMap<>();
        // Refresh and load-more send the same single-entry map; whether the first or next page is
        // fetched depends only on which presenter method is called.
        param.put("key", key);
        presenter.listFirstPage(param);
    }

    String key = "";

    @Override
    public void onLoadMore() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("key", key);
        presenter.listNextPage(param);
    }

    @Override
    public void onItemClick(FindVo data, int position, View view) {
        // The intent carries no extras, so the detail screen is not told which item or position
        // was tapped.
        startActivity(new Intent(activity(), FindDetailActivity.class));
    }


    /**
     * Reaches TabLayout's private slidingTabIndicator field by reflection to get the strip holding
     * the tab views, then gives every tab zero padding, zero width with weight 1, and left and
     * right margins converted from dip.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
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

        // Conversion uses the system display metrics; for example 2 dip at density 3.0 becomes 6
        // pixels, and the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes all tabs share equally the strip width left after
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


}

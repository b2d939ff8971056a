/*
 * Drives the app's home screen. initViews binds the banners, the notice pager, the menu grid and
 * the ticket and wisdom-map lists, creates a HomePresenter with this fragment as its view, and
 * requests venues near the last known location. lazyLoad then asks the presenter for ads, venue
 * info, menu and tickets, and the overridden show and set…Visible methods put the results into the
 * adapters and banner widgets. onVisible and onInvisible start and stop the auto-scrolling
 * widgets, and init parameters arrive through a sticky EventBus event kept in appInitParamVo.
 */
package com.lanvonia.xmstmemployee.core.homepage.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.AutoScrollVerticalViewPager;
import com.zalroria.luqiaomodule.widget.DefaultTransformer;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.SystemConstant;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.homepage.adapter.HomeThemeViewHolder;
import com.lanvonia.xmstmemployee.core.homepage.adapter.HomeTicketAdapter;
import com.lanvonia.xmstmemployee.core.homepage.adapter.HomeTopThemeAdapter;
import com.lanvonia.xmstmemployee.core.homepage.adapter.HomeWisdomMapLeftAdapter;
import com.lanvonia.xmstmemployee.core.homepage.adapter.HomeWisdomViewHolder;
import com.lanvonia.xmstmemployee.core.homepage.adapter.MenuDetailAdapter;
import com.lanvonia.xmstmemployee.core.homepage.adapter.NoticePagerAdapter;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;
import com.lanvonia.xmstmemployee.core.homepage.interfaces.IHomePageContrast;
import com.lanvonia.xmstmemployee.core.homepage.presenter.HomePresenter;
import com.lanvonia.xmstmemployee.core.location.utils.LocationInstance;
import com.lanvonia.xmstmemployee.core.main.entity.AppInitParamVo;
import com.lanvonia.xmstmemployee.core.notice.HomeAdvTypeEnum;
import com.lanvonia.xmstmemployee.core.notice.view.NoticeActivity;
import com.lanvonia.xmstmemployee.core.notice.view.NoticeDetailActivity;
import com.lanvonia.xmstmemployee.core.ticket.view.TicketListActivity;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.MyImageLoader;
import com.lanvonia.xmstmemployee.utils.widget.MyDampScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BusBaseNewFragment<IHomePageContrast.Presenter> implements IHomePageContrast.View, SystemConstant, IntentParam {

    @BindView(R.id.public_banner)
    Banner banner;
    @BindView(R.id.vp_home_notice)
    AutoScrollVerticalViewPager vpHomeNotice;
    @BindView(R.id.banner_view)
    BannerViewPager<HomePageAdVo, HomeThemeViewHolder> themeBannerView;
    @BindView(R.id.nsv_home_bus)
    MyDampScrollView nsvHomeBus;
    @BindView(R.id.tv_venues_name)
    TextView tvVenuesName;
    /**
     * Receives whatever the menu adapter reports through the callback passed in initMenuList; each
     * report overwrites the previous value.
     */
    private String mNeedsPermissions;
    @BindView(R.id.fiv_notice)
    FixedIndicatorView fivNotice;
    @BindView(R.id.top_bg)
    ImageView topBg;
    @BindView(R.id.rel_banner_top)
    RelativeLayout relBannerTop;
    @BindView(R.id.tv_ticket_title_3)
    TextView tvTicketTitle_3;
    @BindView(R.id.tv_ticket_price_3)
    TextView tvTicketPrice_3;
    @BindView(R.id.iv_ticket_3)
    ImageView ivTicket_3;
    @BindView(R.id.tv_ticket_type_3)
    TextView tvTicketType_3;
    @BindView(R.id.bvp_wisdom_map)
    BannerViewPager<HomePageAdVo, HomeWisdomViewHolder> wisdomMap;

    @BindView(R.id.relative_layout)
    RelativeLayout topLayout;
    @BindView(R.id.rv_wisdom_map_left)
    RecyclerView rvWisdomMapLeft;
    @BindView(R.id.tv_venus_visitor_num)
    TextView tvVenusVisitorNum;
    @BindView(R.id.iv_venus_status)
    ImageView ivVenusStatus;
    @BindView(R.id.tv_msg_dot)
    TextView tvMsgDot;

    /**
     * Corner radii converted from dp to pixels once in initViews (12 dp for tickets, 10 dp for
     * themes), so they must be set before any show method uses them.
     */
    private int ticketRadius;
    private int themeRadius;
    private int themeWidth;
    private boolean isQRCodeScan;
    private HomeTopThemeAdapter topThemeAdapter;
    /**
     * Starts with the default parameters so it is never null before the sticky init event arrives;
     * onAppInitSucceed replaces it.
     */
    private AppInitParamVo appInitParamVo = AppInitParamVo.initDefault();
    /**
     * Starts empty so banner clicks before showTopBanner runs match no item; positions index into
     * it in the same order as the image URLs handed to the banner.
     */
    private List<HomePageAdVo> mTopBannerList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; this matters if initViews runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        themeRadius = ScreenUtils.dpToPxInt(activity(), 10);
        ticketRadius = ScreenUtils.dpToPxInt(activity(), 12);
        // The cast applies before the subtraction: on a 1080 px wide window, 1080 × 0.3 = 324,
        // cast to 324, minus 40 gives a reveal width of 284 px.
        themeWidth = (int) (ScreenUtils.getWindowWidth(activity()) * 0.3) - 40;
        // The presenter must exist before queryVenue at the end of this method and before lazyLoad
        // issues its queries.
        presenter = new HomePresenter(this);
        initNotchScreen();
        initAdsTopBanner();
        initNoticeBanner();
        initMenuList();
        initTopSearchBg();
        initTicketView();
        initWisdomMapLeftView();
        // Prepares a two-button dialog, with a close button and a view-now button, each with its
        // own background, and keeps it in ticketNoticeDialog.
        ticketNoticeDialog = MbsDialogUtils.getInstance(this)
                .setBtnCancelText("关闭").setBtnCancelBg(R.drawable.bg_btn_unbind)
                .setBtnSubmitText("立即查看").setBtnSubmitBg(R.drawable.bg_btn_bind);
        queryVenue();
    }

    private HomeWisdomMapLeftAdapter homeWisdomMapLeftAdapter;

    /**
     * Single-column vertical list whose items are supplied later by showWisdomMapLeft.
     */
    private void initWisdomMapLeftView() {
        rvWisdomMapLeft.setLayoutManager(new LinearLayoutManager(activity()));
        homeWisdomMapLeftAdapter = new HomeWisdomMapLeftAdapter(activity());
        rvWisdomMapLeft.setAdapter(homeWisdomMapLeftAdapter);

    }

    private HomeTicketAdapter ticketAdapter;

    @BindView(R.id.rv_ticket)
    RecyclerView rvTicket;

    private void initTicketView() {
        rvTicket.setLayoutManager(new LinearLayoutManager(activity()));
        ticketAdapter = new HomeTicketAdapter(activity());
        rvTicket.setAdapter(ticketAdapter);
    }

    private String pri;
    private String pub;

    private String regionCode;

    /**
     * Builds the venue query from the last known location. Without a location, lat and lng stay 0
     * and regionCode keeps whatever an earlier call stored, because it is a field. regionCode is
     * only sent when non-empty: a location with an ad code yields venueName, lat, lng and
     * regionCode, while a fresh fragment with no location yields only venueName, lat = 0 and lng =
     * 0.
     */
    void queryVenue() {
        AMapLocation mapLocation = LocationInstance.getInstance(activity()).getLastLocation();
        Map<String, Object> param = new HashMap<>();
        param.put("venueName", "");
        double lat = 0, lng = 0;
        if (mapLocation != null) {
            lat = mapLocation.getLatitude();
            lng = mapLocation.getLongitude();
            regionCode = mapLocation.getAdCode();
        }
        param.put("lat", lat);
        param.put("lng", lng);
        if (!StringUtils.isEmpty(regionCode)) {
            param.put("regionCode", regionCode);
        }
        presenter.queryVenue(param);
    }

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    private MenuDetailAdapter menuAdapter;

    private void initMenuList() {
        // Five columns per row, so seven menu items fill one full row and two cells of a second
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity(), 5);
        rvMenu.setLayoutManager(layoutManager);
        menuAdapter = new MenuDetailAdapter(activity(), needsPermissions -> mNeedsPermissions = needsPermissions);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(Object item, int position, View itemView) {
                AppMenuVo itemBean = (AppMenuVo) item;
                // Only menu code 1 has an action, opening the ticket list. Any other code falls
                // through the switch and the tap does nothing.
                switch (itemBean.code) {
                    case 1:
                        startActivity(new Intent(activity(), TicketListActivity.class));
                        break;
                }
            }
        });


    }

    /**
     * Moves the top layout down so it clears the notch or status bar. The layout params are cast
     * to LinearLayout.LayoutParams, so topLayout's parent must be a LinearLayout or the cast
     * throws.
     */
    private void initNotchScreen() {
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    // With several notch rectangles, each pass overwrites topMargin, so the margin
                    // ends up as the bottom edge of the last rectangle in the list.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        topLayout.setLayoutParams(layoutParams);
                    }
                } else {
                    // Without a notch the margin is the status bar height. For example, a 72 px
                    // status bar gives topLayout a 72 px top margin.
                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());
                    Log.i(TAG, "statusHeight =  " + statusHeight);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
                    layoutParams.topMargin = statusHeight;
                    topLayout.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    protected void initOnlyOnce() {
        presenter.test();
    }

    /**
     * 广告位图
     */
    private void initAdsTopBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置轮播时间
        banner.setDelayTime(5000);

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The size check guards clicks that arrive before showTopBanner has stored a list
                // long enough for this position.
                if (mTopBannerList != null && mTopBannerList.size() > position) {
                    HomePageAdVo homePageAdVo = mTopBannerList.get(position);
                    // An ad with no target URL opens the detail screen by id with the banner ad
                    // type. An ad with a URL opens the web view with that URL and the advertising
                    // url type.
                    if (StringUtils.isEmpty(mTopBannerList.get(position).toUrl)) {
                        Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                        intent.putExtra("id", homePageAdVo.id);
                        intent.putExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_BANNER.type);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlType", "advertising");

                        bundle.putString("url", mTopBannerList.get(position).toUrl);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                }


            }
        });
    }

    /**
     * 顶部告示牌
     */
    private void initNoticeBanner() {
        vpHomeNotice.setOffscreenPageLimit(0);
//       设置滑动动画
        vpHomeNotice.setPageTransformer(true, new DefaultTransformer());
        // Auto-scroll starts here before any adapter exists. showNoticeBanner later stops it for
        // an empty list and restarts it for more than one notice, and the interval is set to the
        // same 5000 ms.
        vpHomeNotice.startAutoScroll(5000);
        vpHomeNotice.setInterval(5000);
//       设置循环
        vpHomeNotice.setCycle(true);

    }

    private NoticePagerAdapter noticeAdapter;
    /**
     * True only when more than one notice is loaded. onVisible checks it, so an empty or
     * single-notice pager never resumes scrolling.
     */
    private boolean noticeAutoScroll;

    @Override
    protected void lazyLoad() {
        // When offline, a toast is shown and none of the four queries run, so the screen keeps
        // whatever it showed before.
        if (!NetWorkUtils.isNetworkConnected(activity())) {
            toast("无网络连接，请检查网络状态");
            return;
        }
        presenter.queryHomeAd();
        presenter.setHomeVenueInfo();
        presenter.queryMenu();
        // The venue id is read from VenueRepository at call time, so tickets follow whichever
        // venue is current when lazyLoad runs.
        presenter.queryHomePageTicket(VenueRepository.getVenueId());
    }

    @Override
    public void showTheme(List<HomePageAdVo> list) {
        if (list != null && list.size() > 0) {
            HomePageAdVo homePageAdVo = list.get(0);
            Glide.with(mContext).load(homePageAdVo.picUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0,
                    RoundedCornersTransformation.CornerType.ALL))).placeholder(R.drawable.ic_error_rec_corner_10).error(R.drawable.ic_error_rec_corner_10).into(topBg);


        }
        // Theme carousel: loops and auto-plays every 3000 ms with a 1000 ms scroll. The reveal
        // width lets neighbouring pages show at the sides, and the indicator is hidden.
        themeBannerView.setInterval(3000).setCanLoop(true).setAutoPlay(true).setPageStyle(8).setPageMargin(30)
                .setRevealWidth(themeWidth)
                .setRoundCorner(themeRadius)
                .setIndicatorVisibility(View.INVISIBLE).setScrollDuration(1000)
                .setHolderCreator(new HomeThemeViewHolder(activity()))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Indexes the list captured by this call, so the background always comes
                        // from the list most recently passed to showTheme.
                        HomePageAdVo homePageAdVo = list.get(position);


                        Glide.with(mContext).load(homePageAdVo.picUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0,
                                RoundedCornersTransformation.CornerType.ALL))).placeholder(R.drawable.ic_error_rec_corner_10).error(R.drawable.ic_error_rec_corner_10).into(topBg);


                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }).create(list);
    }

    @Override
    public void setThemeVisible(boolean isVisible) {
        relBannerTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Each call replaces the adapter, so the pager always shows only the latest list. There are
     * three cases. An empty or null list hides the pager and stops scrolling. One notice is shown
     * fixed on page 0 with swiping off. With more notices, such as three, auto-scroll and swiping
     * are enabled.
     */
    @Override
    public void showNoticeBanner(List<HomePageAdVo> busNoticeList) {
        noticeAdapter = new NoticePagerAdapter(getActivity());
        vpHomeNotice.setAdapter(noticeAdapter);
        noticeAdapter.setNoticeList(busNoticeList);

        noticeAutoScroll = busNoticeList != null && busNoticeList.size() > 1;
        if (busNoticeList == null || busNoticeList.isEmpty()) {
            vpHomeNotice.setVisibility(View.GONE);
            vpHomeNotice.stopAutoScroll();
            vpHomeNotice.setIsScrollable(false);
        } else if (busNoticeList.size() <= 1) {
            vpHomeNotice.setVisibility(View.VISIBLE);
            vpHomeNotice.setCurrentItem(0, true);
            vpHomeNotice.setIsScrollable(false);
        } else {
            vpHomeNotice.setVisibility(View.VISIBLE);
            vpHomeNotice.startAutoScroll();
            vpHomeNotice.setIsScrollable(true);
        }
        // Runs after the three cases, so in this build flag the pager is hidden in every case but
        // still keeps its layout space, since INVISIBLE is used rather than GONE.
        if (BuildConfig.QRCodeTest) {
            vpHomeNotice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showHomeMenu(List<AppMenuVo> list) {
        menuAdapter.setItems(list);
    }

    private MbsDialogUtils ticketNoticeDialog;

    @Override
    public void showHomeTicket(HomePageTicketVo item) {
        // String concatenation turns the value into text, so a null name does not throw here.
        tvTicketTitle_3.setText(item.commodityTicketName + "");

        // The window price is formatted by MoneyUtils before display.
        tvTicketPrice_3.setText(MoneyUtils.getMoneyRoundingModeString(item.windowPrice));
        tvTicketType_3.setText(item.ticketTypeName + "");

        // Only the top corners are rounded, using ticketRadius. An empty picture skips Glide and
        // shows the placeholder directly.
        if (!StringUtils.isEmpty(item.pictures)) {
            Glide.with(activity()).load(item.pictures)
                    .error(R.drawable.ic_error_place_holder_margin_10_top)
                    .placeholder(R.drawable.ic_error_place_holder_margin_10_top)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ticketRadius, 0,
                            RoundedCornersTransformation.CornerType.TOP)))
                    .into(ivTicket_3);
        } else {
            ivTicket_3.setImageResource(R.drawable.ic_error_place_holder_margin_10_top);
        }
    }

    @Override
    public void showHomeTicketRecycleView(List<HomePageTicketVo> list) {
        ticketAdapter.setItems(list);
    }

    @Override
    public void showEmptyTicket() {

    }

    @Override
    public void showVenueInfo(VenueInfoVo tempVenueInfoVo) {
        // Concatenation turns the name into text; the venue name view is also the tap target that
        // opens the venue list.
        tvVenuesName.setText(tempVenueInfoVo.venueName + "");
    }

    @Override
    public void showWisdomMapLeft(List<HomePageAdVo> homePageAdVos) {
        homeWisdomMapLeftAdapter.setItems(homePageAdVos);
    }

    @Override
    public void showWisdomMapRight(List<HomePageAdVo> homePageAdVos) {
        // Wisdom-map pager: no looping and no auto-play, page style 0 and no margin. It uses the
        // same reveal width and radius as the theme carousel.
        wisdomMap.setInterval(3000).setCanLoop(false).setAutoPlay(false).setPageStyle(0).setPageMargin(0)
                .setRevealWidth(themeWidth)
                .setRoundCorner(themeRadius)
                .setIndicatorVisibility(View.INVISIBLE).setScrollDuration(1000)
                .setHolderCreator(new HomeWisdomViewHolder(activity()))
                .setOnPageClickListener(position -> {
                    // Items without a title ignore the tap. The others open the detail screen by
                    // id with the wisdom-map ad type.
                    HomePageAdVo homePageAdVo = homePageAdVos.get(position);
                    if (StringUtils.isEmpty(homePageAdVo.advTitle)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                    intent.putExtra("id", homePageAdVo.id);
                    intent.putExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_WISDOM_MAP.type);
                    mContext.startActivity(intent);

                })
                .create(homePageAdVos);
    }

    @Override
    public void showEmptyWisdomMap() {

    }

    @Override
    public void showTopBanner(List<HomePageAdVo> list) {
        // A null list is ignored, so the banner and click list keep their previous content.
        if (list == null) {
            return;
        }
        // Stored before the images are set so that click positions and image order come from the
        // same list.
        mTopBannerList = list;
        List<String> lists = new ArrayList<>();
        for (HomePageAdVo homePageAdVo : list) {
            lists.add(homePageAdVo.picUrl);
        }
        banner.setImageLoader(new MyImageLoader());
        banner.setImages(lists);
        banner.start();

    }

    @Override
    public void setBannerVisible(boolean isVisible) {
        banner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_home_bus;
    }


    /**
     * Pauses all three auto-scrolling widgets while hidden. Each is null-checked in case views are
     * not bound when this is called.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (vpHomeNotice != null) {
            vpHomeNotice.stopAutoScroll();
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (themeBannerView != null) {
            themeBannerView.stopLoop();
        }
    }

    /**
     * Reused by click for each navigation; it holds the last intent built.
     */
    private Intent intent;

    @OnClick({2131296626, 2131297646, 2131297381, 2131297382, 2131297604})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.iv_notice:
                intent = new Intent(activity(), NoticeActivity.class);
                intent.putExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type);
                startActivity(intent);
                break;
            case R.id.tv_venues_name:
                startActivity(new Intent(activity(), VenueListActivity.class));
                break;
            case R.id.tv_more_wisdom_map:
                intent = new Intent(activity(), NoticeActivity.class);
                intent.putExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_WISDOM_MAP.type);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onVisible() {
        // Resumes the notice pager, the top banner and the theme banner when the fragment becomes
        // visible again.
        if (vpHomeNotice != null && noticeAutoScroll) {
            // The notice pager restarts only when more than one notice was loaded, matching the
            // cases in showNoticeBanner. The banner and theme carousel restart unconditionally.
            vpHomeNotice.startAutoScroll();
        }
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (themeBannerView != null) {
            themeBannerView.startLoop();
        }
        super.onVisible();
    }

    /**
     * Being sticky, the last posted event is delivered even if it was posted before registration
     * in initViews. Only messages carrying the matching type code replace appInitParamVo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAppInitSucceed(EventBusMessage<AppInitParamVo> msg) {
        if (msg.type == 66) {
            appInitParamVo = msg.msg;
            Log.e(TAG, "获取参数成功:" + appInitParamVo.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventBusMessage msg) {
        switch (msg.type) {

        }
    }

    private void initTopSearchBg() {

    }
}

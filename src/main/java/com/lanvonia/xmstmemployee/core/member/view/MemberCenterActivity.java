/*
 * Runs the member centre screen. On every resume it asks the presenter for the member cards and
 * the first page of ten member activities. Cards are shown in a banner pager, and activities in a
 * vertical list or an empty layout. Card adapter actions open the renewal, record and
 * theatre-order screens directly. The header buttons open the activity list, buy, activate,
 * order-list and benefits screens only when isLogined returns true. The app bar is pushed below
 * the notch or status bar, its toolbar fades in as it collapses, and the activity is registered on
 * the EventBus from initViews until onDestroy.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberActivityVipAdapter;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberCenterAdapter;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberCenterCardInfoViewHolder;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCenterContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCenterPresenter;
import com.lanvonia.xmstmemployee.core.order.view.OrderMemberListActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//会员中心
public class MemberCenterActivity extends BusBaseActivity<IMemberCenterContrast.Presenter> implements IMemberCenterContrast.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout topLayout;
    @BindView(R.id.banner_view)
    BannerViewPager<MemberCardInfoVo, MemberCenterCardInfoViewHolder> memberCardView;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_activity)
    NonScrollRecyclerView rvActivity;

    /**
     * Keeps the last list passed to showMemberCard so the banner's page listener can read it.
     */
    private List<MemberCardInfoVo> mMemberCardInfoVo;
    private MemberCenterAdapter adapter;
    private MemberActivityVipAdapter activityAdapter;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_center);
    }

    @Override
    protected void initViews() {
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews safe.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Created in initViews, which comes before onResume. onResume still checks for null before
        // querying.
        presenter = new MemberCenterPresenter(this);
        initMemberCard();
        initActivityVip();
        initNotchScreen();
        setToolbarFadeOnScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the cards and activities are fetched again whenever the
        // user returns from a screen opened here.
        if (presenter != null){
            presenter.queryMemberCard();
            HashMap<String, Object> params = new HashMap<>();
            // Requests page 1 with 10 items, the only page this screen asks for.
            params.put("current", 1);
            params.put("size", 10);
            presenter.queryMemberActivity(params);
        }
    }

    @Override
    protected void initData() {

    }


    //初始化会员活动，没有任何活动给予空白区域显示
    private void initActivityVip(){
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivity.setLayoutManager(linearLayoutManager);

        activityAdapter = new MemberActivityVipAdapter(this);
        rvActivity.setAdapter(activityAdapter);

        // The intent carries no extras, so the tapped item and its position are not passed to the
        // detail screen.
        activityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position, View view) {
                Intent intent = new Intent(MemberCenterActivity.this, MemberEventDetailActivity.class);
                MemberCenterActivity.this.startActivity(intent);
            }
        });
    }

    private void initMemberCard(){
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(linearLayoutManager);

        adapter = new MemberCenterAdapter(this);
        rvTop.setAdapter(adapter);

        // Dispatches on the clicked child view's id, and ids not listed are ignored. Renewal is
        // opened without a "memberCardId" extra.
        adapter.setOnItemClickListener((item, position, view) -> {
            switch (view.getId()) {
                case R.id.tv_member_renewal: //续费
                    Intent intent = new Intent(MemberCenterActivity.this, MemberCardRenewalActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_member_record_query: //记录查询
                    MemberCenterActivity.this.startActivity(new Intent(MemberCenterActivity.this, MemberOperateRecordActivity.class));
                    break;
                case R.id.tv_member_theatre_order: //影厅预约
                    MemberCenterActivity.this.startActivity(new Intent(MemberCenterActivity.this, MemberTheaterOrderActivity.class));
                    break;
            }
        });
    }

    /**
     * Back closes the screen. Each of the other buttons starts its screen only when isLogined
     * returns true, and otherwise this method starts nothing.
     */
    @OnClick({R.id.toolbar_btn_back, R.id.tv_vip_more, R.id.tv_member_center_card_buy, R.id.tv_member_center_card_activate,
            R.id.tv_member_center_card_order, R.id.tv_member_center_card_right_and_interest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_btn_back:
                finish();
                break;
            case R.id.tv_vip_more:
                if (isLogined()) {
                    startActivity(new Intent(MemberCenterActivity.this, MemberEventActivity.class));
                }
                break;
            case R.id.tv_member_center_card_buy: // 购买
                if (isLogined()) {
                    startActivity(new Intent(MemberCenterActivity.this, MemberCardBuyActivity.class));
                }
                break;
            case R.id.tv_member_center_card_activate: // 激活
                if (isLogined()) {
                    startActivity(new Intent(MemberCenterActivity.this, MemberCardActivateActivity.class));
                }
                break;
            case R.id.tv_member_center_card_order: // 我的订单
                if (isLogined()) {
                    startActivity(new Intent(MemberCenterActivity.this, OrderMemberListActivity.class));
                }
                break;
            case R.id.tv_member_center_card_right_and_interest: // 会员权益
                if (isLogined()) {
                    startActivity(new Intent(MemberCenterActivity.this, MemberCardEquityActivity.class));
                }
                break;
        }
    }

    private void setToolbarFadeOnScroll() {
        topLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The app bar offset runs from 0 when expanded to minus the total scroll range
                // when collapsed. For example, with a range of 300 and an offset of -150,
                // alphaPercent is 0.5, so the toolbar colour keeps half its alpha and the title is
                // half visible. A range of 0 gives the float division 0/0, which is NaN.
                float alphaPercent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(MemberCenterActivity.this, R.color.museum_detail_info_toolbar), alphaPercent));
                tvToolbarTitle.setAlpha(alphaPercent);
            }
        });
    }

    // 改变颜色透明度
    public int changeAlpha(int color, float fraction) {
        // Keeps the colour's RGB and scales its existing alpha. For example, alpha 255 with
        // fraction 0.5 becomes (int) 127.5, which is 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void showMemberCard(List<MemberCardInfoVo> data) {
        // Stored before building the banner because the page listener below reads it.
        mMemberCardInfoVo = data;

        // A 10dp reveal width is converted to pixels for the banner's side pages.
        int revealWidth = ScreenUtils.dpToPxInt(this, 10);

        // The banner does not loop or autoplay, its indicator is hidden, and it uses page style 2
        // with the neighbouring cards partly visible. create(data) builds its pages from the list.
        memberCardView
                .setInterval(3000)// 设置滚动间隔时间
                .setCanLoop(false)//是否可以循环滑动
                .setAutoPlay(false)//设置自动播放
                .setIndicatorVisibility(View.INVISIBLE)
                .setPageStyle(2)//多页样式
                .setRevealWidth(revealWidth)//设置2边页面可见的宽度，单位px
                .setScrollDuration(1000)
                .setHolderCreator(new MemberCenterCardInfoViewHolder(this))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (mMemberCardInfoVo != null) {
                            mMemberCardInfoVo.size();
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .create(data);
    }

    //展示会员活动
    @Override
    public void showActivityVip(List<MemberActivityVo> activityVo) {
        // Hides the empty layout and shows the list before handing the items to the adapter, the
        // reverse of showEmptyView.
        layoutEmpty.setVisibility(View.GONE);
        rvActivity.setVisibility(View.VISIBLE);
        activityAdapter.setItems(activityVo);
    }

    @Override
    public void showEmptyView() {
        // Shows the empty image and layout in place of the activity list.
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        layoutEmpty.setVisibility(View.VISIBLE);
        rvActivity.setVisibility(View.GONE);
    }

    private void initNotchScreen() {
        // When there is a notch, each notch rectangle sets the app bar's top margin to its bottom
        // edge, so the last rectangle in the list wins. Otherwise the margin is the status bar
        // height.
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                        // The cast assumes the app bar's parent is a RelativeLayout, and any other
                        // parent makes it throw ClassCastException.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                        params.topMargin = rect.bottom;
                        topLayout.setLayoutParams(params);
                    }
                } else {
                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());
                    Log.i(TAG, "statusHeight =  " + statusHeight);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                    params.topMargin = statusHeight;
                    topLayout.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the bus stops delivering to this activity once it
        // is being destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage msg) {
        int type = msg.type;
    }

}

/*
 * Shows one member activity's detail screen. initViews builds the toolbar, the presenter, two
 * custom tabs and the reservation list, and initData then reads the "id" extra and asks the
 * presenter for that activity. The results arrive through the contract's View methods: showData
 * fills the header texts, showPictureBanner fills the banner, and showMemberReservation fills the
 * reservation list. The first tab shows the reservation block and hides the collapsible
 * description, and the second tab does the reverse. isShowAll is shared by showMemberReservation
 * and the "more" click and records whether the adapter lists every reservation.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.StringUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberActivityReservationAdapter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberEventDetailContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberEventDetailPresenter;
import com.lanvonia.xmstmemployee.core.ticket.adapter.MuseumDetailTopViewHolder;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;
import com.lanvonia.xmstmemployee.utils.RichTextUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 活动详情
 */
public class MemberEventDetailActivity extends BusBaseActivity<IMemberEventDetailContrast.Presenter> implements IMemberEventDetailContrast.View {


    @BindView(R.id.banner_view)
    BannerViewPager<VideoPictureWrapperVO, MuseumDetailTopViewHolder> bannerView;
    @BindView(R.id.tb_line)
    TabLayout tbLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_open_hour)
    TextView tvOpenHour;
    @BindView(R.id.tv_open_hour_title)
    TextView tvOpenHourTitle;
    @BindView(R.id.tv_event_address)
    TextView tvAddress;
    @BindView(R.id.tv_tip_1)
    TextView tvTip_1;
    @BindView(R.id.tv_tip_2)
    TextView tvTip_2;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.el)
    ExpandableLayout el;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rel_order_detail)
    RelativeLayout relOrderDetail;
    /**
     * Array order fixes the tab positions. Index 0 is reservation details and index 1 is activity
     * details, and onTabSelected branches on position 0.
     */
    String[] tabStr = {"预约详情", "活动详情"};
    List<String> strList = new ArrayList<>();

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private String activityId;
    /**
     * Whether the list is expanded. showMemberReservation resets it on each load: false when the
     * "more" row is shown, and true when the list is short enough that the row is hidden.
     */
    private boolean isShowAll;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rel_more)
    RelativeLayout relMore;

    private MemberActivityReservationAdapter adapter;

    /**
     * Copied from the loaded activity in showData; its person limit is kept here.
     */
    private int limitNum;
    private String reservationDate;
    private String commodityMemberActivityId;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_event_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员活动详情");
        presenter = new MemberEventDetailPresenter(this);

        // The listener is registered before any tab is added. TabLayout selects the first tab
        // added to an empty strip, so this handler runs for position 0 and sets the initial
        // visibility.
        tbLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 hides and collapses the description layout and shows the reservation
                // block. Any other position shows and expands the description instead.
                if (tab.getPosition() == 0) {
                    el.setVisibility(View.GONE);
                    el.setExpanded(false);
                    relOrderDetail.setVisibility(View.VISIBLE);
                } else {
                    relOrderDetail.setVisibility(View.GONE);
                    el.setVisibility(View.VISIBLE);
                    el.setExpanded(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabStr.length; i++) {
            TabLayout.Tab tab = tbLine.newTab();
            // Inflated against tbLine with attachToRoot false, so the view gets the strip's layout
            // params but is attached only through setCustomView.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tabview_common, tbLine, false);
            tv.setText("" + tabStr[i]);
            tab.setCustomView(tv);
            tbLine.addTab(tab);
        }

        initAdapter();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberActivityReservationAdapter(this);
        rv.setAdapter(adapter);
        // The sticky-header decoration reads its headers from the same adapter that supplies the
        // rows, so both must describe the same items.
        StickyRecyclerHeadersDecoration divider = new StickyRecyclerHeadersDecoration(adapter);
        rv.addItemDecoration(divider);
    }

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("id");
        // Prefixing "" turns a missing extra into the text "null" rather than passing null to the
        // presenter.
        presenter.queryMemberActivityDetail("" + activityId);
    }


    @OnClick({R.id.rel_more})
    public void clickView(View view) {
        int i = view.getId();
        if (i == R.id.rel_more) {
            // The click toggles between the full and the collapsed list. notifyDataSetChanged
            // rebinds every row after the adapter's mode changes, and the label and the 180° arrow
            // rotation follow the new state.
            if (!isShowAll) {
                isShowAll = true;
                adapter.showAll(true);
                adapter.notifyDataSetChanged();
                tvMore.setText("收起");
                ivMore.setRotation(180);
            } else {
                isShowAll = false;
                adapter.showAll(false);
                adapter.notifyDataSetChanged();
                tvMore.setText("查看更多");
                ivMore.setRotation(0);
            }
        }
    }

    @Override
    public void showData(MemberActivityVo item) {
        tvTitle.setText("" + item.activityName);
        // Start and end dates are joined with "至" ("to") into one validity range.
        tvDeadline.setText(item.validDateStart + "至" + item.validDateEnd);
        // The open-hours row is shown only when both slot ends are non-empty. For example, start
        // "09:00" with an empty end hides both the title and the value.
        if (StringUtils.isEmpty(item.timeSlotStart) || StringUtils.isEmpty(item.timeSlotEnd)) {
            tvOpenHourTitle.setVisibility(View.GONE);
            tvOpenHour.setVisibility(View.GONE);
        } else {
            tvOpenHour.setText("有效期内" + item.timeSlotStart + "-" + item.timeSlotEnd);
            tvOpenHourTitle.setVisibility(View.VISIBLE);
            tvOpenHour.setVisibility(View.VISIBLE);
        }

        tvAddress.setText("" + item.activityAddress);
        limitNum = item.personNumLimit;
        commodityMemberActivityId = item.id;
        // The limit description is split on newlines. The first line goes to tip 1 and the second
        // to tip 2, and any further lines are not shown. For example, "A\nB\nC" shows "A" and "B".
        if (!StringUtils.isEmpty(item.activityLimitDesc)) {
            tvTip_1.setVisibility(View.VISIBLE);
            if (item.activityLimitDesc.contains("\n")) {
                String[] ss = item.activityLimitDesc.split("\n");
                tvTip_2.setVisibility(View.VISIBLE);
                tvTip_1.setText(ss[0]);
                // split drops trailing empty parts, so a text ending in "\n" yields one element
                tvTip_2.setText(ss.length > 1 ? ss[1] : "");
            } else {
                tvTip_2.setVisibility(View.GONE);
                tvTip_1.setText("" + item.activityLimitDesc);
            }
        } else {
            tvTip_1.setVisibility(View.GONE);
            tvTip_2.setVisibility(View.GONE);
        }

        // An empty description leaves tvDesc unchanged. Content containing "<img" goes through
        // RichTextUtils so that images can load, and any other content is parsed by Html.fromHtml.
        if (!StringUtils.isEmpty(item.sysTextContent)) {
            if (item.sysTextContent.contains("<img")) {
                RichTextUtils.showRichHtmlWithImageUrl(tvDesc, item.sysTextContent);
            } else
                tvDesc.setText(Html.fromHtml(item.sysTextContent));
        }
    }

    @Override
    public void showPictureBanner(List<VideoPictureWrapperVO> list) {
        // Configures paging and indicator options with looping and autoplay off. create(list) then
        // renders one page per list element with MuseumDetailTopViewHolder.
        bannerView.setInterval(3000)
                .setCanLoop(false)
                .setAutoPlay(false)
                .setPageStyle(0)
                .setPageMargin(20)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0)
                .setIndicatorStyle(4)
                .setIndicatorMargin(20, 0, 0, 50)
                .setScrollDuration(1000)
                .setHolderCreator(new MuseumDetailTopViewHolder(this, 1))
                .create(list);
    }

    @Override
    public void showMemberReservation(List<MemberActivityVo.MemberCardInfoBean> item) {
        // A non-empty list shows the RecyclerView and replaces the adapter items. A null or empty
        // list shows the empty layout and leaves the adapter items untouched.
        if (item != null && item.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.setItems(item);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        // More than 10 items shows the "more" row and starts collapsed. With 10 or fewer, the row
        // is hidden and isShowAll is set to true without calling adapter.showAll. For example, 11
        // items makes the toggle appear.
        if (item != null && item.size() > 10) {
            relMore.setVisibility(View.VISIBLE);
            isShowAll = false;
            adapter.showAll(false);
        } else {
            relMore.setVisibility(View.GONE);
            isShowAll = true;
        }
    }
}

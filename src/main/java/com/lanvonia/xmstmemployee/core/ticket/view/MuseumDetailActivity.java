/*
 * Shows a ticket detail screen with a fixed tab strip, a media banner and a toolbar that fades in
 * as the app bar collapses. initViews goes full screen, builds the tabs, creates a
 * MuseumDetailPresenter and asks it for the detail, then attaches the scroll listener. The
 * presenter later calls showBanner with the media to display. The toolbar colour keeps its RGB,
 * and only its alpha follows the collapse fraction.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.ticket.adapter.MuseumDetailTopViewHolder;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.IMuseumDetailContrast;
import com.lanvonia.xmstmemployee.core.ticket.presenter.MuseumDetailPresenter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class MuseumDetailActivity extends BusBaseActivity<IMuseumDetailContrast.Presenter>
        implements IMuseumDetailContrast.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tb_line)
    TabLayout tbLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_museum)
    TextView tvMuseum;
    @BindView(R.id.banner_view)
    BannerViewPager<VideoPictureWrapperVO, MuseumDetailTopViewHolder> bannerView;

    /**
     * One tab is made per entry, in array order, so adding a label here adds a tab.
     */
    String[] tabStr = {"票务介绍", "订单须知", "票务说明", "交通指南"};

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_museum_detail);
    }

    @Override
    protected void initViews() {
        //沉浸式
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);

        initTab();
        // The presenter must be assigned before queryMuseumDetail, because the query is called on
        // it right away.
        presenter = new MuseumDetailPresenter(this);
        presenter.queryMuseumDetail();
        setToolbarFadeOnScroll();
    }

    private void initTab(){
        tbLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        for (int i = 0; i < tabStr.length; i++) {
            TabLayout.Tab tab = tbLine.newTab();
            // Inflated with tbLine as the parent for layout params but not attached, since addTab
            // places the tab's custom view itself.
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.tabview_common, tbLine, false);
            view.setText("" + tabStr[i]);
            tab.setCustomView(view);
            tbLine.addTab(tab);
        }
    }

    @OnClick({R.id.toolbar_btn_back})
    public void onViewClicked(View view) {
        // The method is bound only to the back button, and the id check keeps any other id from
        // finishing the screen.
        if (view.getId() == R.id.toolbar_btn_back) {
            this.finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showBanner(List<VideoPictureWrapperVO> mediaList) {
        // create(mediaList) must come last, since it applies the settings chained before it.
        // Looping and auto play are off, so pages change only when swiped.
        bannerView.setInterval(3000)
                .setCanLoop(false)
                .setAutoPlay(false)
                .setPageStyle(0)
                .setPageMargin(20)
                .setIndicatorVisibility(0)
                .setScrollDuration(1000)
                .setHolderCreator(new MuseumDetailTopViewHolder(activity()))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                })

                .create(mediaList);
    }

    private void setToolbarFadeOnScroll() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the app bar is expanded down to minus the total
                // scroll range when it is collapsed, so alpha goes from 0 to 1. For example, an
                // offset of -150 with a range of 300 gives 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // The base colour is faded through changeAlpha and the title uses the same
                // fraction, so both appear together.
                toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(MuseumDetailActivity.this, R.color.museum_detail_info_toolbar), alpha));

                tvToolbarTitle.setAlpha(alpha);
            }
        });
    }

    /**
     * Keeps red, green and blue and scales the existing alpha by fraction, truncating to an int.
     * An opaque colour with fraction 0.5 gives 255 * 0.5 = 127.5, stored as 127. A colour that is
     * already fully transparent stays transparent.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void showData(List<TicketTypeInfoVo> data) {

    }
}

/*
 * Detail screen that binds a banner and several text views, attaches a toolbar with a back button
 * and title, then creates a FindDetailPresenter with itself as the view. The presenter's
 * queryDetail calls back showBanner, which configures the banner pager and builds it from the
 * given list; showData leaves the text views untouched.
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;
import com.lanvonia.xmstmemployee.core.find.interfaces.IFindDetailContrast;
import com.lanvonia.xmstmemployee.core.find.presenter.FindDetailPresenter;
import com.lanvonia.xmstmemployee.core.ticket.adapter.MuseumDetailTopViewHolder;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class FindDetailActivity extends BusBaseActivity<IFindDetailContrast.Presenter> implements IFindDetailContrast.View {

    /**
     * Typed with the item class and holder class that showBanner registers, so the holder creator
     * and the list passed to create must match these types.
     */
    @BindView(R.id.banner_view)
    BannerViewPager<VideoPictureWrapperVO, MuseumDetailTopViewHolder> bannerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;



    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_find_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Base setup runs first, then the toolbar is attached, and only then is the presenter
        // field assigned, with this activity as its view.
        super.initViews();
        new BusBaseToolbar(this).initToolbarWithBackAndTitle("发现详情");
        presenter = new FindDetailPresenter(this);

    }

    @Override
    public void showData(FindVo data) {

    }

    @Override
    public void showBanner(List<VideoPictureWrapperVO> data) {

        //轮播间隔
        int period = 3000;
        // Each setter returns the pager so the calls chain; create(data) comes last so the pager
        // is built with every option above already applied, one page per list item, with the
        // interval set to period (3000) and the scroll duration to 1000.
        bannerView.setInterval(period)
                .setCanLoop(false)
                .setAutoPlay(false)
                .setPageStyle(0)
                .setPageMargin(20)
                .setIndicatorVisibility(View.VISIBLE)
                .setScrollDuration(1000)
                .setHolderCreator(new MuseumDetailTopViewHolder(activity()))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {


                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .create(data);
    }
}

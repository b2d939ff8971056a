/*
 * Shows a four-page swipeable introduction with a page indicator, then opens MainActivity.
 * initViews switches the window to fullscreen and connects SplashAdapter to the bound pager and
 * indicator through an IndicatorViewPager. The page-change listener shows the submit button only
 * on the last page. Tapping the skip text or that button leaves for MainActivity.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;

public class SplashActivity extends BusBaseActivity  {

    @BindView(R.id.vp_splash)
    ViewPager vpSplash;
    @BindView(R.id.fiv_splash)
    FixedIndicatorView fivSplash;
    @BindView(R.id.tv_skip_splash)
    TextView tvSkip;
    @BindView(R.id.btn_splash_submit)
    Button btnSplashSubmit;

    IndicatorViewPager indicatorViewPager;
    SplashAdapter splashAdapter;


    @Override
    protected void initData() {

    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initViews() {
        setFullscreen(true,false);
        initSplashPage();
    }

    /**
     * Splash页面
     */
    private void initSplashPage() {
        // Keeps up to two pages on each side of the current one alive. From page 1, all four pages
        // (0 to 3) stay built, so fewer pages are destroyed and rebuilt while swiping.
        vpSplash.setOffscreenPageLimit(2);
        splashAdapter = new SplashAdapter(this);
        indicatorViewPager = new IndicatorViewPager(fivSplash, vpSplash);
        indicatorViewPager.setAdapter(splashAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Index 3 is the fourth and last page, because SplashAdapter reports four pages.
                // INVISIBLE on the other pages hides the button but keeps its layout space, so
                // nothing shifts.
                if(currentItem ==3){
                    btnSplashSubmit.setVisibility(View.VISIBLE);
                }else{
                    btnSplashSubmit.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * finish() takes the splash off the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private void skipSplash(){
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    /**
     * Both ids share this handler and the clicked view is not inspected, so skipping early and
     * submitting on the last page behave the same.
     */
    @OnClick({R.id.tv_skip_splash, R.id.btn_splash_submit})
    public void onViewClicked(View view) {
        skipSplash();
    }
}

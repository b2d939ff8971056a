/*
 * Supplies the four splash pages and their indicator tabs to an IndicatorViewPager. getCount comes
 * from layoutResIdArray, and each page's background bitmap is decoded from the raw resource at the
 * same index in drawableResIdArray, so both arrays must stay the same length. An optional click
 * listener is attached to each page when it is first inflated.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;

/**
 * Filename:    SplashAdapter
 * Dscription:  Splash适配器
 */
public class SplashAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter implements IntentParam {

    /**
     * Index i here pairs with index i of drawableResIdArray, so adding a page means adding to both
     * arrays.
     */
    int[] layoutResIdArray = new int[]{R.layout.view_splash_1,R.layout.view_splash_1,R.layout.view_splash_1,R.layout.view_splash_1};
    int[] drawableResIdArray = new int[]{R.raw.bg_splash_1,R.raw.bg_splash_2,R.raw.bg_splash_3,R.raw.bg_splash_4};

    Context mContext;

    /**
     * Read only when a page view is first inflated, so a listener set afterwards does not reach
     * pages already built.
     */
    View.OnClickListener onClickListener;

    public SplashAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return layoutResIdArray.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflates the tab once. A recycled tab view is returned unchanged because tabs show no
        // per-position data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_splash_indicator, container, false);
            return convertView;
        }
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {

        if(convertView == null){
            // Inflated with a null parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(layoutResIdArray[position],null);
            convertView.setOnClickListener(onClickListener);
        }

        // The bitmap is decoded on every call, including for recycled page views, so the image
        // always matches the requested position.
        int drawableResId = drawableResIdArray[position];
        ImageView ivBg = convertView.findViewById(R.id.iv_bg);
        // try-with-resources closes the stream. An IOException while closing is ignored, and
        // whatever bitmap was already set stays in place.
        try (InputStream inputStream = mContext.getResources().openRawResource(drawableResId)) {
            ivBg.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException ignored) {
        }

        return convertView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}

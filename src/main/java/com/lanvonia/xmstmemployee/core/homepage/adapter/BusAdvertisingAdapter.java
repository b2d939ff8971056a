/*
 * Feeds a swipeable banner of bus advertisements to an IndicatorViewPager. setAdvertising replaces
 * the backing list and notifies the pager, getCount reports the list size, and getViewForPage
 * fills one image page per entry. An empty or null list is replaced by a single sentinel entry, so
 * the banner still shows one page with the local default picture. Each page's view carries the
 * entry's toUrl as its tag, so the shared click listener can read the target from the clicked
 * view.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalroria.utilsmodule.util.StringUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.squareup.picasso.Picasso;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.homepage.entity.BusAdvertising;
import com.lanvonia.xmstmemployee.utils.RoundedCornersTransformation;
import com.lanvonia.xmstmemployee.utils.widget.RoundCornerEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧出行-公交广告
 */
public class BusAdvertisingAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter implements IntentParam, BusinessProperty {
    Context mContext;
    List<BusAdvertising> advertisingList = new ArrayList<>();
    View.OnClickListener onClickListener;
    /**
     * Reassigned to the current page's image on every getViewForPage call, so it only refers to
     * the last page bound.
     */
    private ImageView imageView;

    public BusAdvertisingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Tabs reuse the plain indicator layout and ignore position, so every tab looks the same.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_indicator, container, false);
        }

        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_banner_ads, null);
            // The listener is attached only when a page is first inflated, so setOnClickListener
            // must run before pages are created; a later change does not reach views that already
            // exist.
            convertView.setOnClickListener(onClickListener);
        }
        imageView = convertView.findViewById(R.id.iv);

        // Guards against a request for a page beyond the list by returning the view unfilled.
        if (position >= advertisingList.size()) {
            return convertView;
        }

        BusAdvertising advertising = advertisingList.get(position);

        if (null == advertising) {
            return convertView;
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A picUrl that is empty or equals the BUS_ADS_DEFAULT sentinel set by setAdvertising is
        // never fetched; the bundled default drawable is loaded instead and fitted to the view.
        if (!StringUtils.isEmpty(advertising.picUrl) && !PropertyValues.BUS_ADS_DEFAULT.equals(advertising.picUrl)) {
            Picasso.with(mContext).load(advertising.picUrl)
                    .error(R.drawable.ic_ads_default)
                    .placeholder(R.drawable.ic_ads_default)
                    .transform(new RoundedCornersTransformation(10, 0, RoundCornerEnum.All))
                    .into(imageView);
        } else {
            Picasso.with(mContext).load(R.drawable.ic_ads_default)
                    .fit()
                    .transform(new RoundedCornersTransformation(10, 0, RoundCornerEnum.All))
                    .into(imageView);
        }
        // Stored on the page view so the click listener can read the target from the clicked
        // view's tag.
        convertView.setTag(advertising.toUrl);
        return convertView;
    }

    @Override
    public int getCount() {
        return advertisingList.size();
    }

    /**
     * Clears before copying, so later changes to the caller's list are not seen until the next
     * call. For example, passing null or an empty list makes getCount() return 1.
     */
    public void setAdvertising(List<BusAdvertising> list) {
        advertisingList.clear();
        if (list != null && list.size() > 0) {
            advertisingList.addAll(list);
        } else {
            // 无广告时显示默认图
            BusAdvertising advertising = new BusAdvertising();
            advertising.picUrl = PropertyValues.BUS_ADS_DEFAULT;
            advertisingList.add(advertising);
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

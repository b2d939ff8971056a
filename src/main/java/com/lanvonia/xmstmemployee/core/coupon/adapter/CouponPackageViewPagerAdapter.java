/*
 * Supplies the coupon package screen's three tabs and their pages to an indicator view pager.
 * getCount and getViewForTab give one labelled tab per entry in tabNames, and getFragmentForPage
 * builds a CouponPackageFragment for each page.
 */
package com.lanvonia.xmstmemployee.core.coupon.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListFragment;
import com.lanvonia.xmstmemployee.core.coupon.view.CouponPackageFragment;

public class CouponPackageViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private LayoutInflater inflater;
    private String[] tabNames = {"未使用", "已使用", "已过期"};
    private BusBasePageListFragment[] fragments = new BusBasePageListFragment[3];

    public CouponPackageViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // An existing tab view is reused and only relabelled. The layout's root must be a
            // TextView for the cast below.
            convertView = inflater.inflate(R.layout.tab_coupon_package, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(tabNames[position]);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Page positions 0, 1 and 2 map to fragment arguments 1, 2 and 3, so position 1 yields
        // newInstance(2). Any other position falls back to 1. Each call creates a new fragment.
        switch (position) {
            case 1:
                return CouponPackageFragment.newInstance(2);
            case 2:
                return CouponPackageFragment.newInstance(3);
            default:
                return CouponPackageFragment.newInstance(1);
        }
    }
}

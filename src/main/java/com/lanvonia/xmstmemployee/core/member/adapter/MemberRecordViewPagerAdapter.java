/*
 * Feeds a two-tab indicator pager for member records: entrance records on tab 0 and reservation
 * records on tab 1. The constructor creates both fragments up front, each with newInstance(1), and
 * holds them for the adapter's life. getCount reads tabNames, so the names and the fragment list
 * must stay the same length and order. getViewForTab reuses convertView when given and only sets
 * the label.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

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
import com.lanvonia.xmstmemployee.core.member.view.MemberEntranceRecordFragment;
import com.lanvonia.xmstmemployee.core.member.view.MemberSubscribeRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private String[] tabNames = {"入馆记录", "预约记录"};
    private List<BusBasePageListFragment> fragments = new ArrayList<>();

    private LayoutInflater inflater;

    public MemberRecordViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.inflater = LayoutInflater.from(context);
        fragments.add(MemberEntranceRecordFragment.newInstance(1));
        fragments.add(MemberSubscribeRecordFragment.newInstance(1));
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_coupon_package, container, false);
        }
        // The cast needs tab_coupon_package's root to be a TextView.
        TextView textView = (TextView) convertView;
        textView.setText(tabNames[position]);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Any position other than 1 maps to the first fragment: 0 gives entrance records, 1 gives
        // reservation records.
        if (position != 1) {
            return fragments.get(0);
        }
        return fragments.get(1);
    }
}

package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.view.EntranceTodayFragment;

/**
 * 数据报表分页
 * The report centre has one page, the entrance and ticket-sales figures, which switches between
 * its own two views. The tab view is a TextView, as DataReportTransitionTextListener expects.
 */
public class DataReportViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private String[] tabNames = {"数据概览"};
    private LayoutInflater inflater;
    // Created once and reused, so switching back to the tab keeps the page's state.
    private Fragment entranceTodayFragment;

    public DataReportViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root of tab_data_report is a TextView.
            convertView = inflater.inflate(R.layout.tab_data_report, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(tabNames[position]);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (entranceTodayFragment == null) {
            entranceTodayFragment = EntranceTodayFragment.newInstance();
        }
        return entranceTodayFragment;
    }
}

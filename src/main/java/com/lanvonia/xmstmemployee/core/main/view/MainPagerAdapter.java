/*
 * Fixed three-tab fragment adapter for the main tab bar: workbench, report center and mine, in
 * that order. Its page mapping matches MainActivity's anonymous adapter when the report tab is
 * shown. Its three names must stay matched with the three icon pairs that
 * MainPagerTransitionTextListener holds by default.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.view.DataReportFragment;
import com.lanvonia.xmstmemployee.core.usercenter.view.MineFragment;
import com.lanvonia.xmstmemployee.core.workbench.view.WorkbenchFragment;

public class MainPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    public final String TAG = MainPagerAdapter.class.getSimpleName();
    private String[] tabNames = new String[]{"工作台", "报表中心", "我的"};
    private LayoutInflater inflater;
    int qrCodeBtnPaddingPx = 0;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // The inflater is built once from the given context and reused for every tab view.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Always 3, so positions run from 0 to 2.
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_main, container, false);
        }
        TextView mTtabTv = convertView.findViewById(R.id.tv_tab);
        ImageView mTtabIv = convertView.findViewById(R.id.iv_tab);

        mTtabTv.setVisibility(View.VISIBLE);
        mTtabIv.setVisibility(View.VISIBLE);
        mTtabTv.setText(tabNames[position]);
        return convertView;
    }

    @Override
    public Fragment getCurrentFragment() {
        return super.getCurrentFragment();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Example: position 1 gives a new DataReportFragment, and an out-of-range position falls
        // back to the workbench. Each call creates a new fragment instance.
        switch (position) {
            case 0:
                return WorkbenchFragment.newInstance();
            case 1:
                return DataReportFragment.newInstance();
            case 2:
                return MineFragment.newInstance();
            default:
                return WorkbenchFragment.newInstance();
        }
    }
}

/*
 * Supplies the three fixed pages of a teaching activity's detail pager. The fragments are created
 * once in the constructor and returned by position.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachEvaluateFragment;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachInfoFragment;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachWonderfulMomentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Three pages of the activity detail: information, wonderful moments, evaluations.
 */
public class TeachDetailViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public TeachDetailViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // The order of the list is the page order: 0 is information, 1 is moments, 2 is
        // evaluations.
        fragments.add(new TeachInfoFragment());
        fragments.add(new TeachWonderfulMomentFragment());
        fragments.add(new TeachEvaluateFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance every time. FragmentPagerAdapter calls this only when that
        // page's fragment is not already held by the FragmentManager. Positions outside 0 to 2
        // throw.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

/*
 * Feeds two fixed pages to a ViewPager. Both fragments are created once in the constructor, and
 * getItem hands back those same instances by position. Position 0 is the information page and
 * position 1 the evaluation page.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvonia.xmstmemployee.core.explain.view.ExplainEvaluateFragment;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pages of the explanation detail: the information first, then the evaluations.
 */
public class ExplainDetailViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled in the constructor in page order; its size is the page count.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ExplainDetailViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new ExplainInfoFragment());
        fragments.add(new ExplainEvaluateFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 exist; any other position throws IndexOutOfBoundsException from
        // the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

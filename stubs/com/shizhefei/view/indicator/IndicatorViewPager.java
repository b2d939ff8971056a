// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): only what this app calls.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ties an indicator (tab row) to a ViewPager: one adapter gives both the tab views and the pages,
 * a tab click shows its page, and a page change selects its tab.
 */
public class IndicatorViewPager {

    private final IndicatorStripView indicatorView;
    private final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        // Only the tab rows defined alongside this class (FixedIndicatorView and
        // ScrollIndicatorView) can be passed here: any other Indicator implementation fails this
        // cast with a ClassCastException, unlike the library, which drives the indicator through
        // the Indicator interface.
        this.indicatorView = (IndicatorStripView) indicator;
        this.viewPager = viewPager;
        indicatorView.setOnTabClickListener(position -> setCurrentItem(position, false));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.setOwner(this);
        viewPager.setAdapter(adapter.getPagerAdapter());
        refreshTabs();
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        // ViewPager reports no change when the item is already current.
        select(viewPager.getCurrentItem());
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener onIndicatorPageChangeListener) {
        this.onIndicatorPageChangeListener = onIndicatorPageChangeListener;
    }

    private void select(int position) {
        int preItem = currentItem;
        currentItem = position;
        indicatorView.setCurrentItem(position);
        if (preItem != position && onIndicatorPageChangeListener != null) {
            onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
        }
    }

    /** Makes the tab views again from the adapter, reusing the old ones as convert views. */
    private void refreshTabs() {
        if (adapter == null) {
            return;
        }
        List<View> oldTabs = indicatorView.getTabViews();
        List<View> tabs = new ArrayList<>();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < oldTabs.size() ? oldTabs.get(i) : null;
            View tab = adapter.getViewForTab(i, convertView, indicatorView);
            tabs.add(tab != null ? tab : new View(indicatorView.getContext()));
        }
        indicatorView.setTabViews(tabs);
        currentItem = viewPager.getCurrentItem();
        indicatorView.setCurrentItem(currentItem);
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * What both adapter kinds give: a count, a tab view per position and the PagerAdapter that
     * makes the pages.
     */
    public interface IndicatorPagerAdapter {
        int getCount();

        View getViewForTab(int position, View convertView, ViewGroup container);

        PagerAdapter getPagerAdapter();

        void notifyDataSetChanged();

        void setOwner(IndicatorViewPager owner);
    }

    /**
     * Pages are fragments, served through a FragmentPagerAdapter. When notifyDataSetChanged finds
     * a different page count, the pages are fetched again from getFragmentForPage.
     */
    public static abstract class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {
        private final FragmentPagerAdapter pagerAdapter;
        private final Map<Object, Integer> fragmentGenerations = new WeakHashMap<>();
        private IndicatorViewPager owner;
        private Fragment currentFragment;
        private int generation;
        private int lastCount = -1;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment = getFragmentForPage(position);
                    fragmentGenerations.put(fragment, generation);
                    return fragment;
                }

                @Override
                public int getCount() {
                    lastCount = IndicatorFragmentPagerAdapter.this.getCount();
                    return lastCount;
                }

                @Override
                public long getItemId(int position) {
                    return ((long) generation << 16) + position;
                }

                @Override
                public int getItemPosition(Object object) {
                    Integer made = fragmentGenerations.get(object);
                    return made != null && made == generation ? POSITION_UNCHANGED : POSITION_NONE;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    super.setPrimaryItem(container, position, object);
                    currentFragment = (Fragment) object;
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public void notifyDataSetChanged() {
            if (lastCount >= 0 && getCount() != lastCount) {
                generation++;
            }
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.refreshTabs();
            }
        }

        @Override
        public void setOwner(IndicatorViewPager owner) {
            this.owner = owner;
        }
    }

    /**
     * Pages are plain views from getViewForPage; views of removed pages come back as convert views.
     */
    public static abstract class IndicatorViewPagerAdapter implements IndicatorPagerAdapter {
        private final LinkedList<View> recycledPages = new LinkedList<>();
        private IndicatorViewPager owner;
        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getViewForPage(position, recycledPages.poll(), container);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                recycledPages.add((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Every page is made again after a data change, so it shows the new data.
                return POSITION_NONE;
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.refreshTabs();
            }
        }

        @Override
        public void setOwner(IndicatorViewPager owner) {
            this.owner = owner;
        }
    }
}

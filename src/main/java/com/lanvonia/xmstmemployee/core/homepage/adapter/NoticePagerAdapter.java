/*
 * Keeps its own copy of the notices; setNoticeList replaces that copy and tells the pager. Each
 * page is an inflated row, and that row's view object is also the key the pager uses to match the
 * page and later remove it.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;

import java.util.ArrayList;
import java.util.List;

/** The home page's vertical notice ticker: one notice title per page. */
public class NoticePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<HomePageAdVo> noticeList = new ArrayList<>();

    public NoticePagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the items, so later edits to the caller's list do not reach the pager; passing null
     * empties it.
     */
    public void setNoticeList(List<HomePageAdVo> list) {
        noticeList.clear();
        if (list != null) {
            noticeList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomePageAdVo notice = noticeList.get(position);
        // The row is inflated with attachToRoot false and then added by hand, because
        // instantiateItem must put the page into the container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_notice, container, false);
        ((TextView) view.findViewById(R.id.tv_notice_one)).setText(notice.advTitle);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Pages notice titles two per page for an IndicatorViewPager. setNoticeList copies the notices,
 * getCount turns their number into a page count rounded up, and getViewForPage maps a page index
 * to the two list slots it shows. The row views are looked up again on every bind and kept in
 * shared fields, so they point at the last page bound. The page-level click listener is attached
 * only when a page view is first inflated.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-公告动态
 */
public class HomeNoticeAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter implements IntentParam, BusinessProperty {
    Context mContext;
    List<NoticeVo> noticeList = new ArrayList<>();
    View.OnClickListener onClickListener;
    private TextView tvNoticeOne, tvNoticeTwo, tvNoticeNo;

    public HomeNoticeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_indicator, container, false);
        }

        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_notice, container, false);
            // Set only at first inflation, so setOnClickListener must be called before the pager
            // builds its pages.
            convertView.setOnClickListener(onClickListener);
        }
        tvNoticeOne = convertView.findViewById(R.id.tv_notice_one);
        tvNoticeNo = convertView.findViewById(R.id.tv_notice_view);
        tvNoticeTwo = convertView.findViewById(R.id.tv_notice_two);

        // 每页显示两条公告
        NoticeVo noticeOneTemp = null, noticeTwoTemp = null;
        // First slot of this page; page p normally shows items 2p and 2p+1.
        int temp = position * 2;

        // With size 5 the last page is p=2 and temp=4. The test 5 < 5 fails, so row one takes item
        // 3 (temp - 1) and row two takes item 4, which means item 3 also appears on page 1. With
        // size 1, max(-1, 0) picks item 0.
        if (temp + 1 < noticeList.size()) {
            noticeOneTemp = noticeList.get(temp);
            tvNoticeOne.setVisibility(View.VISIBLE);
            tvNoticeOne.setText(noticeOneTemp.noticeTitle);
        } else {
            noticeOneTemp = noticeList.get(Math.max(temp - 1, 0));
            tvNoticeOne.setVisibility(View.VISIBLE);
            tvNoticeOne.setText(noticeOneTemp.noticeTitle);
        }

        // True when the list holds item 2p+1. Otherwise row two shows item temp, the last item
        // when the count is odd, so with a single notice both rows show item 0.
        if ((position + 1) * 2 <= noticeList.size()) {
            tvNoticeTwo.setVisibility(View.VISIBLE);
            noticeTwoTemp = noticeList.get(temp + 1);
            tvNoticeTwo.setText(noticeTwoTemp.noticeTitle);
        } else {
            tvNoticeTwo.setVisibility(View.VISIBLE);
            noticeTwoTemp = noticeList.get(temp);
            tvNoticeTwo.setText(noticeTwoTemp.noticeTitle);
        }

        final NoticeVo finalNoticeOneTemp = noticeOneTemp;
        tvNoticeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final NoticeVo finalNoticeTwoTemp = noticeTwoTemp;
        tvNoticeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return convertView;
    }

    @Override
    public int getCount() {

        if (null == noticeList) {
            return 0;
        } else if (noticeList.size() > 2) {
            // Pages needed at two per page, rounded up: 5 notices give 5/2 + 5%2 = 3 pages. Counts
            // of 1 or 2 give one page, and an empty list gives 0, so the pager has no page to
            // bind.
            return noticeList.size() / 2 + noticeList.size() % 2;
        } else if (noticeList.size() == 2 || noticeList.size() == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Replaces the contents, not the list reference. The argument must be non-null, because
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void setNoticeList(List<NoticeVo> noticeList) {
        this.noticeList.clear();
        this.noticeList.addAll(noticeList);
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

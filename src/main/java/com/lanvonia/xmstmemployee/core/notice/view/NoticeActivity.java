/*
 * Shows a paged list of home advertisement entries of one type, chosen by the "advType" intent
 * extra, and opens a detail screen for a tapped entry. initData reads the type, sets the toolbar
 * title to match it and turns on the refresh indicator. onRefresh and onLoadMore ask
 * NoticesPresenter for the first or next page using the same query map, and the inherited
 * page-list base puts the results into NoticeAdapter. The type is passed on to
 * NoticeDetailActivity so that the detail screen shows the same title and picks the same field
 * layout.
 */
package com.lanvonia.xmstmemployee.core.notice.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.notice.HomeAdvTypeEnum;
import com.lanvonia.xmstmemployee.core.notice.adapter.NoticeAdapter;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;
import com.lanvonia.xmstmemployee.core.notice.interfaces.INoticesContrast;
import com.lanvonia.xmstmemployee.core.notice.presenter.NoticesPresenter;

import java.util.HashMap;

/**
 * 公告通知
 */
public class NoticeActivity extends BusBasePageListActivity<NoticeVo, NoticesPresenter, NoticeAdapter> implements INoticesContrast.View, PropertyValues {

    /**
     * Advertisement type code for this screen. It is read once in initData and sent with every
     * page query and to the detail screen.
     */
    private int advType;

    @Override
    public void initViews() {
        super.initViews();
        // The toolbar is created here, after the base view setup, so that initData can set its
        // title.
        mToolbar = new BusBaseToolbar(this);
    }

    @Override
    protected void initData() {
        // If the extra is missing, the screen falls back to the notice type.
        advType = getIntent().getIntExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type);
        // Only the toolbar title depends on the matched enum constant; the page queries send the
        // raw code.
        switch (HomeAdvTypeEnum.fromType(advType)) {
            case HOME_ADV_TYPE_NOTICE:
                mToolbar.initToolbarWithBackAndTitle("公告通知");
                break;
            case HOME_ADV_TYPE_THEME:
                mToolbar.initToolbarWithBackAndTitle("主题");
                break;
            case HOME_ADV_TYPE_WISDOM_MAP:
                mToolbar.initToolbarWithBackAndTitle("智慧图谱");
                break;
            case HOME_ADV_TYPE_TRAVEL:
                mToolbar.initToolbarWithBackAndTitle("游玩攻略");
                break;
            case HOME_ADV_TYPE_BANNER:
                mToolbar.initToolbarWithBackAndTitle("轮播");
                break;
        }
        // Turns on the refresh indicator. Page queries are sent only from onRefresh and
        // onLoadMore, never directly from initData.
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Builds the first-page query from the screen's type plus a fixed channel value of 2.
        // onLoadMore repeats both entries so that every page describes the same list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("advType", advType);
        map.put("channel", 2);
        presenter.listFirstPage(map);
    }

    @Override
    public void onLoadMore() {
        // The map carries no page number, so which page comes next is left to listNextPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("advType", advType);
        map.put("channel", 2);
        presenter.listNextPage(map);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_recycler_view);
    }

    @Override
    protected NoticeAdapter getAdapter(Context context) {
        return new NoticeAdapter(context);
    }

    @Override
    protected NoticesPresenter getPresenter(IBasePageListContrast.View<NoticeVo> view) {
        // Binds the presenter to this activity, which implements INoticesContrast.View.
        return new NoticesPresenter(this);
    }

    @Override
    public void onItemClick(NoticeVo busNotice, int position, View v) {
        // Passes the entry's id and this screen's type so the detail screen can query the right
        // record and choose its title and layout.
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        intent.putExtra("id", busNotice.id);
        intent.putExtra("advType", advType);
        startActivity(intent);
    }
}

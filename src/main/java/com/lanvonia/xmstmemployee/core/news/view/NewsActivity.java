/*
 * Shows the news list. BusBasePageListActivity runs the paging through a MetroNewsPresenter, and
 * NewsAdapter draws the rows. The toolbar shows a back button and a title, and the back click
 * reaches onViewClicked through NewsActivity_ViewBinding.
 */
package com.lanvonia.xmstmemployee.core.news.view;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.news.adapter.NewsAdapter;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;
import com.lanvonia.xmstmemployee.core.news.interfaces.IMetroNewsContrast;
import com.lanvonia.xmstmemployee.core.news.presenter.MetroNewsPresenter;

public class NewsActivity extends BusBasePageListActivity<MetroNews, IMetroNewsContrast.Presenter,
        NewsAdapter> implements IMetroNewsContrast.View {

    @Override
    protected void initViews() {
        super.initViews();
        // The toolbar is created after super.initViews(), so it replaces whatever the base class
        // set.
        this.mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("场馆资讯");
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_recycler_view);
    }

    @Override
    protected IMetroNewsContrast.Presenter getPresenter(IBasePageListContrast.View<MetroNews> view) {
        return new MetroNewsPresenter(this);
    }

    @Override
    protected NewsAdapter getAdapter(Context context) {
        // Unlike the presenter, the adapter is built from the context the base class passes in.
        return new NewsAdapter(context);
    }

    @Override
    protected void initData() {


    }

    @Override
    public void onItemClick(MetroNews metroNews, int position, View v) {

    }

    @OnClick({R.id.toolbar_btn_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and the id check keeps any other view
        // passed in from closing the page.
        if (view.getId() == R.id.toolbar_btn_back) {
            finish();
        }
    }
}

/*
 * Base activity for a paged list with pull-to-refresh and load-more over a RecyclerView. initViews
 * binds the layout's views, then asks the subclass for the adapter and presenter. Refresh asks the
 * presenter for the first page and load-more for the next, each with an empty parameter map.
 * Results come back through showData, which replaces the list on page 1, appends otherwise, and
 * turns load-more off once the page is the last. loaded ends both spinners and the loading dialog.
 */
package com.zalroria.luqiaomodule.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalroria.luqiaomodule.R;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.PageData;

import java.util.HashMap;
import java.util.List;

public abstract class BasePageListActivity <E, P extends IBasePageListContrast.Presenter, A extends BaseRecyclerAdapter>
        extends BaseActivity<P> implements IBasePageListContrast.View<E>,
        BaseRecyclerAdapter.OnItemClickListener<E>, OnRefreshListener, OnLoadMoreListener {

    protected ImageView ivEmpty;
    protected TextView tvEmpty;
    protected LinearLayout layoutEmpty;
    protected SwipeToLoadLayout layoutRefresh;
    protected RecyclerView rvRecord;
    protected A mAdapter;

    @Override
    protected void initViews() {
        // These ids must exist in the subclass layout; a missing one leaves a null field and the
        // setup calls below throw.
        layoutRefresh = findViewById(R.id.layout_swipe_to_load);
        rvRecord = findViewById(R.id.swipe_target);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        layoutEmpty = findViewById(R.id.layout_empty);
        mAdapter = getAdapter(this);
        rvRecord.setAdapter(mAdapter);
        // Assigned before the listeners are attached, because onRefresh and onLoadMore call the
        // presenter directly.
        presenter = getPresenter(this);
        layoutRefresh.setOnRefreshListener(this);
        layoutRefresh.setOnLoadMoreListener(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(this);
    }

    protected abstract A getAdapter(Context context);

    protected abstract P getPresenter(IBasePageListContrast.View<E> view);

    /**
     * Only puts the layout into its refreshing state; unlike onRefresh, nothing here calls the
     * presenter.
     */
    @Override
    protected void initData() {
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void showData(PageData<E> pageData) {
        // The list is shown up front; noMessage below may swap back to the empty state when page 1
        // is empty.
        layoutEmpty.setVisibility(View.GONE);
        rvRecord.setVisibility(View.VISIBLE);
        List<E> list = pageData.list;
        // Page 1 means a fresh load and old items are dropped, e.g. pageNumber 1 with 0 items
        // clears the list and shows the empty state, while pageNumber 3 with 5 items appends 5.
        if (pageData.pageNumber == 1) {
            mAdapter.clearItems();
            if (list == null || list.isEmpty()) {
                noMessage();
            } else
                mAdapter.addItems(list);
            // isLast true disables load-more, so no further page requests come from the footer.
            layoutRefresh.setLoadMoreEnabled(!pageData.isLast);
        } else {
            // Later pages are appended as they are, even when empty; the empty state appears only
            // for page 1.
            mAdapter.addItems(list);
            layoutRefresh.setLoadMoreEnabled(!pageData.isLast);
        }
    }

    /**
     * Replaces the list with the empty state; called by showData and by the paged presenter after
     * a failure.
     */
    @Override
    public void noMessage() {
        layoutEmpty.setVisibility(View.VISIBLE);
        rvRecord.setVisibility(View.GONE);
        tvEmpty.setText(R.string.no_record);
        ivEmpty.setImageResource(R.drawable.ic_empty);
    }

    /**
     * Same empty layout and image as noMessage, but with the network-timeout text.
     */
    @Override
    public void networkNoConnection() {
        layoutEmpty.setVisibility(View.VISIBLE);
        rvRecord.setVisibility(View.GONE);
        ivEmpty.setImageResource(R.drawable.ic_empty);
        tvEmpty.setText(R.string.network_timeout);
    }

    /**
     * Does nothing; progress shows only through the refresh layout's spinners.
     */
    @Override
    public void loading() {
    }

    @Override
    public void onRefresh() {
        // The map is empty, so any query filters have to come from the repository or an override.
        presenter.listFirstPage(new HashMap<>());
    }

    @Override
    public void onLoadMore() {
        // Carries no page number; which page comes next is left to the repository.
        presenter.listNextPage(new HashMap<>());
    }

    @Override
    public void loaded() {

        // Clears both spinners, since either gesture may have started the request; the null check
        // covers calls before initViews.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(false);
            layoutRefresh.setLoadingMore(false);
        }
        hideLoadingDialog();
    }

    /**
     * 设置全屏
     *
     * @param showStatusBar     是否显示状态栏
     * @param showNavigationBar 是否显示导航栏
     */
    public void setFullscreen(boolean showStatusBar, boolean showNavigationBar) {
        // Layout flags let content draw behind the system bars, and IMMERSIVE_STICKY lets
        // swiped-in bars hide again.
        int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // e.g. setFullscreen(false, true) adds only SYSTEM_UI_FLAG_FULLSCREEN, hiding the status
        // bar but keeping the navigation bar.
        if (!showStatusBar) {
            options |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (!showNavigationBar) {
            options |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(options);
        // Bars are made transparent so content laid out behind them shows through.
        setNavigationStatusColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏与导航栏颜色
     **/
    public void setNavigationStatusColor(int color) {
        // Bar colours need API 21; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for the
            // bar colours below to take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setNavigationBarColor(color);
            getWindow().setStatusBarColor(color);
        }
    }
}

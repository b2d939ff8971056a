/*
 * Base activity for a list with pull-to-refresh only: each load replaces the whole list and
 * load-more is switched off. initViews binds the layout views and takes the presenter and adapter
 * from the subclass. initData and every pull-down call presenter.refreshData with an empty map.
 * The presenter answers through showData, noMessage or networkNoConnection, while loading and
 * loaded drive the refresh spinner.
 */
package com.zalroria.luqiaomodule.page;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalroria.luqiaomodule.R;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.mvp.IBaseRefreshListContrast;
import com.zalroria.luqiaomodule.mvp.IBaseView;

import java.util.HashMap;
import java.util.List;

/**
 * 类描述：
 *  刷新只有下拉刷新效果，没有底部上拉加载更多的效果
 */
public abstract class BaseRefreshRecyclerViewActivity <E, P extends IBaseRefreshListContrast.Presenter,
        A extends BaseRecyclerAdapter> extends BaseActivity<P> implements
        IBaseRefreshListContrast.View<E>, BaseRecyclerAdapter.OnItemClickListener<E>, OnRefreshListener {

    protected ImageView ivEmpty;
    protected TextView tvEmpty;
    protected LinearLayout layoutEmpty;
    protected SwipeToLoadLayout layoutRefresh;
    protected RecyclerView rvRecord;
    protected A mAdapter;

    @Override
    protected void initData() {
        // Calls the presenter directly, so it relies on initViews having assigned it first.
        presenter.refreshData(new HashMap<>());
    }

    @Override
    public void showData(List<E> list) {
        // Hidden first; noMessage below may show it again.
        layoutEmpty.setVisibility(View.GONE);
        // Always clears before adding, e.g. a refresh with 3 items shows exactly those 3, and a
        // null or empty list shows the empty state.
        mAdapter.clearItems();
        if (list == null || list.isEmpty()) {
            noMessage();
        } else
            mAdapter.addItems(list);
    }

    @Override
    public void noMessage() {
        layoutEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.no_record);
        // Sets the picture as the view background, not its image; networkNoConnection swaps it the
        // same way.
        ivEmpty.setBackgroundResource(R.drawable.ic_no_records);
    }

    @Override
    public void networkNoConnection() {
        layoutEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setBackgroundResource(R.drawable.ic_no_connection);
        tvEmpty.setText(R.string.network_timeout);
    }

    @Override
    public void loading() {
        // Turns the refresh spinner on; the null check covers calls before initViews.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(true);
        }
    }

    @Override
    public void loaded() {
        if (layoutRefresh != null) {
            // Load-more is cleared too although it is disabled here, then the loading dialog is
            // hidden.
            layoutRefresh.setRefreshing(false);
            layoutRefresh.setLoadingMore(false);
        }
        hideLoadingDialog();
    }

    @Override
    protected void initViews() {
        layoutRefresh = findViewById(R.id.layout_swipe_to_load);
        rvRecord = findViewById(R.id.swipe_target);

        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        layoutEmpty = findViewById(R.id.layout_empty);
        // The presenter is created before the adapter; both exist before the refresh listener is
        // attached.
        presenter = getPresenter(this);
        mAdapter = getAdapter(this);
        rvRecord.setAdapter(mAdapter);
        layoutRefresh.setOnRefreshListener(this);
        // Only the refresh gesture is wired; no load-more listener is set.
        layoutRefresh.setLoadMoreEnabled(false);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(this);
    }

    protected abstract A getAdapter(Context context);

    /**
     * Receives a plain IBaseView, so implementations must cast to reach showData or noMessage.
     */
    protected abstract P getPresenter(IBaseView view);

    @Override
    public void onRefresh() {
        // Each pull-down reloads the whole list with an empty parameter map.
        presenter.refreshData(new HashMap<>());
    }
}

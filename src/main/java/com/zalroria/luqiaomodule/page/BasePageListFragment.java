/*
 * Fragment version of the paged list screen, with the same refresh, load-more and showData paging
 * as BasePageListActivity, but finding its views in mainView. The first page is requested from
 * lazyLoad. Unlike the activity, loading turns the refresh spinner on, the RecyclerView's
 * visibility is never changed, and a lost connection shows its own image.
 */
package com.zalroria.luqiaomodule.page;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalroria.luqiaomodule.R;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.fragment.BaseFragment;
import com.zalroria.luqiaomodule.model.PageData;

import java.util.HashMap;
import java.util.List;

public abstract class BasePageListFragment<E, P extends IBasePageListContrast.Presenter,
        A extends BaseRecyclerAdapter> extends BaseFragment<P> implements
        IBasePageListContrast.View<E>, BaseRecyclerAdapter.OnItemClickListener<E>, OnRefreshListener, OnLoadMoreListener {

    protected ImageView ivEmpty;
    protected TextView tvEmpty;
    protected LinearLayout layoutEmpty;
    protected SwipeToLoadLayout layoutRefresh;
    protected RecyclerView rvRecord;
    protected A mAdapter;

    /**
     * Nothing needs one-time setup; views and presenter are wired in initViews.
     */
    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected void lazyLoad() {
        // presenter is assigned in initViews, so this relies on initViews having run first.
        presenter.listFirstPage(new HashMap<>());
    }

    @Override
    protected void initViews() {
        // mainView must already be inflated; every id is looked up in it, not in the activity.
        layoutRefresh = mainView.findViewById(R.id.layout_swipe_to_load);
        rvRecord = mainView.findViewById(R.id.swipe_target);
        ivEmpty = mainView.findViewById(R.id.iv_empty);
        tvEmpty = mainView.findViewById(R.id.tv_empty);
        layoutEmpty = mainView.findViewById(R.id.layout_empty);
        // getActivity gives the adapter its context and is null while the fragment is detached.
        mAdapter = getAdapter(getActivity());
        rvRecord.setAdapter(mAdapter);
        // Set before the listeners are attached, since onRefresh and onLoadMore call it directly.
        presenter = getPresenter(this);
        layoutRefresh.setOnRefreshListener(this);
        layoutRefresh.setOnLoadMoreListener(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(this);
    }

    protected abstract A getAdapter(Context context);

    protected abstract P getPresenter(IBasePageListContrast.View<E> view);

    @Override
    public void showData(PageData<E> pageData) {
        // Only the empty layout is hidden; noMessage may show it again for an empty first page.
        layoutEmpty.setVisibility(View.GONE);
        List<E> list = pageData.list;
        // e.g. pageNumber 1 with an empty list clears the adapter and shows the empty state;
        // pageNumber 2 with 10 items appends them.
        if (pageData.pageNumber == 1) {
            mAdapter.clearItems();
            if (list == null || list.isEmpty()) {
                noMessage();
            } else
                mAdapter.addItems(list);
            // Load-more stays enabled only while isLast is false.
            layoutRefresh.setLoadMoreEnabled(!pageData.isLast);
        } else {
            mAdapter.addItems(list);
            layoutRefresh.setLoadMoreEnabled(!pageData.isLast);
        }
    }

    @Override
    public void noMessage() {
        // Shows the empty layout but leaves the RecyclerView visible, as showData does.
        layoutEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.no_record);
        ivEmpty.setImageResource(R.drawable.ic_empty);
    }

    @Override
    public void networkNoConnection() {
        layoutEmpty.setVisibility(View.VISIBLE);
        // Sets the image, so an image set earlier by noMessage is replaced.
        ivEmpty.setImageResource(R.drawable.ic_no_connection);
        tvEmpty.setText(R.string.network_timeout);
    }

    @Override
    public void onRefresh() {
        // The same page-1 request as lazyLoad, triggered by pulling down.
        presenter.listFirstPage(new HashMap<>());
    }

    @Override
    public void onLoadMore() {
        // Sends no page number; which page comes next is not tracked in this class.
        presenter.listNextPage(new HashMap<>());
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
        // Clears both spinners, since the request may have come from refresh or load-more.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(false);
            layoutRefresh.setLoadingMore(false);
        }
        hideLoadingDialog();
    }
}

/*
 * Base screen for a paged list backed by a presenter. initViews binds a SwipeToLoadLayout, a
 * RecyclerView and the empty-state views, builds the adapter and presenter through subclass
 * factories, and registers this activity as the refresh, load-more and item-click listener.
 * initData, pull-to-refresh and load-more ask the presenter for the first or next page. The
 * presenter answers through showData, noMessage or networkNoConnection, and then loaded. It also
 * offers helpers that switch the window to immersive full screen with transparent bars.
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

public abstract class NewBasePageListActivity<E, P extends IBasePageListContrast.Presenter, A extends BaseRecyclerAdapter>
        extends BaseActivity<P>
        implements IBasePageListContrast.View<E>, BaseRecyclerAdapter.OnItemClickListener<E>,
        OnRefreshListener, OnLoadMoreListener {

    protected SwipeToLoadLayout layoutRefresh;
    protected RecyclerView rvRecord;
    protected ImageView ivEmpty;
    protected TextView tvEmpty;
    protected LinearLayout layoutEmpty;

    /**
     * Created once in initViews by getAdapter; showData either replaces or appends its items.
     */
    protected A mAdapter;

    @Override
    protected void initViews() {
        layoutRefresh = findViewById(R.id.layout_swipe_to_load);
        rvRecord = findViewById(R.id.swipe_target);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        layoutEmpty = findViewById(R.id.layout_empty);

        // The adapter must exist before it is attached and before the click listener is set, and
        // the inherited presenter must be assigned here because initData calls it directly.
        mAdapter = getAdapter(this);
        rvRecord.setAdapter(mAdapter);
        presenter = getPresenter(this);

        layoutRefresh.setOnRefreshListener(this);
        layoutRefresh.setOnLoadMoreListener(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The dialog shown here is hidden only in loaded().
        showLoadingDialog("");
        presenter.listFirstPage(new HashMap<>());
    }

    @Override
    public void showData(PageData<E> result) {
        // Any earlier empty-state panel is hidden first. Page 1 clears the adapter so a refresh
        // replaces old rows, and later pages append. Example: page 1 with no items clears the list
        // and shows the no-record panel; page 3 with 10 items and isLast true appends them and
        // turns load-more off.
        layoutEmpty.setVisibility(View.GONE);
        List<E> list = result.list;

        if (result.pageNumber == 1) {
            mAdapter.clearItems();
            if (list == null || list.isEmpty()) {
                noMessage();
            } else {
                mAdapter.addItems(list);
            }
            layoutRefresh.setLoadMoreEnabled(!result.isLast);
        } else {
            mAdapter.addItems(list);
            layoutRefresh.setLoadMoreEnabled(!result.isLast);
        }
    }

    @Override
    public void noMessage() {
        layoutEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.no_record);
        ivEmpty.setImageResource(R.drawable.ic_empty);
    }

    @Override
    public void networkNoConnection() {
        // Uses the same empty-state panel as noMessage, with the timeout text in place of the
        // no-record text.
        layoutEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.drawable.ic_empty);
        tvEmpty.setText(R.string.network_timeout);
    }

    @Override
    public void onRefresh() {
        // Both requests pass an empty parameter map, and a refresh always restarts from the first
        // page.
        presenter.listFirstPage(new HashMap<>());
    }

    @Override
    public void onLoadMore() {
        presenter.listNextPage(new HashMap<>());
    }

    @Override
    public void loaded() {
        // Stops both the pull-down and the load-more indicators, whichever one was active, then
        // closes the dialog opened in initData.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(false);
            layoutRefresh.setLoadingMore(false);
        }
        hideLoadingDialog();
    }

    @Override
    public void loading() {}

    /**
     * Called once from initViews with this activity as the context; the result becomes mAdapter.
     */
    protected abstract A getAdapter(Context context);

    /**
     * Called once from initViews with this activity as the view, so the presenter reports back
     * through the callbacks above.
     */
    protected abstract P getPresenter(IBasePageListContrast.View<E> view);

    /**
     * 设置全屏
     *
     * @param isShowStatusBar 是否显示状态栏
     * @param isShowNavigationBar 是否显示导航栏
     */
    public void setFullscreen(boolean isShowStatusBar, boolean isShowNavigationBar) {
        // The layout flags let content extend under both bars while keeping insets stable, and
        // IMMERSIVE_STICKY lets hidden bars reappear briefly on a swipe. Example: (false, true)
        // adds only SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar and keeps the navigation
        // bar.
        int baseFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int systemUiVisibility = isShowStatusBar
                ? baseFlags
                : baseFlags | View.SYSTEM_UI_FLAG_FULLSCREEN;
        systemUiVisibility = isShowNavigationBar
                ? systemUiVisibility
                : systemUiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);  //this.getWindow() Activity的方法
        setNavigationStatusColor(Color.TRANSPARENT); // 添加支持5.0+上修改statusBar颜色
    }

    public void setNavigationStatusColor(int color) {
        // Below API 21 this does nothing. On API 21 and above, the bar colours only take effect
        // once the window draws system bar backgrounds and translucent status is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setNavigationBarColor(color);
            getWindow().setStatusBarColor(color);
        }
    }
}

/*
 * One page of issue lists shown in a two-column staggered grid, with a selection mode for deleting
 * items. newInstance stores a type string, initViews copies it into key, and every refresh or
 * load-more request sends that key to the presenter. A long press enters selection mode and locks
 * refresh and load-more until cancel. The delete button sends the adapter's chosen id to the
 * presenter, and deleteSuc then drops the selected items from the adapter.
 */
package com.lanvonia.xmstmemployee.core.issue.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListFragment;
import com.lanvonia.xmstmemployee.core.find.view.GridSpaceItemDecoration;
import com.lanvonia.xmstmemployee.core.issue.adapter.IssueVoAdapter;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;
import com.lanvonia.xmstmemployee.core.issue.interfaces.IIssueContrast;
import com.lanvonia.xmstmemployee.core.issue.presenter.IssuePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IssueListFragment extends BusBasePageListFragment<IssueVo, IIssueContrast.Presenter, IssueVoAdapter> implements IIssueContrast.View {
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;

    String key = "";

    /**
     * Instances must come from here, because initViews reads the "type" argument and
     * getArguments() is null on a fragment created without arguments.
     */
    public static IssueListFragment newInstance(String type) {
        IssueListFragment issueListFragment = new IssueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        issueListFragment.setArguments(bundle);
        return issueListFragment;
    }

    @Override
    protected IssueVoAdapter getAdapter(Context context) {
        return new IssueVoAdapter(getActivity());
    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_issue;
    }

    @Override
    protected IIssueContrast.Presenter getPresenter(IBasePageListContrast.View<IssueVo> issueVoView) {
        return new IssuePresenter(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both send only the key; the paging position is left to
        // listFirstPage and listNextPage in the presenter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        presenter.listFirstPage(map);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        presenter.listNextPage(map);
    }

    @Override
    public void noMessage() {

    }

    @OnClick({R.id.rl_delete, R.id.rl_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_delete:
                // The id comes from the adapter's selection; the list itself changes only later,
                // when the presenter calls deleteSuc.
                presenter.deleteIssue(mAdapter.getDeleteId());
                break;
            case R.id.rl_cancel:
                // Cancel undoes what the long press set up: it re-enables refresh and load-more,
                // hides the delete bar and resets the adapter's selection state.
                layoutRefresh.setRefreshEnabled(true);
                layoutRefresh.setLoadMoreEnabled(true);
                ll_delete.setVisibility(View.GONE);
                mAdapter.setDefault();
                break;
        }
    }

    @Override
    protected void initViews() {
        key = getArguments().getString("type");
        // These base-class fields must be assigned before the adapter, presenter and listeners
        // below use them.
        layoutRefresh = mainView.findViewById(R.id.layout_swipe_to_load);
        rvRecord = mainView.findViewById(R.id.swipe_target);
        ivEmpty = mainView.findViewById(R.id.iv_empty);
        tvEmpty = mainView.findViewById(R.id.tv_empty);
        layoutEmpty = mainView.findViewById(R.id.layout_empty);
        mAdapter = getAdapter(getActivity());
        rvRecord.setAdapter(mAdapter);
        presenter = getPresenter(this);
        layoutRefresh.setOnRefreshListener(this);
        layoutRefresh.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener(this);
        rvRecord.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
        // sample items shown in the list
        List<IssueVo> issueVos = new ArrayList<>();
        // Every third index (0, 3, 6, 9 and 12) gets the long title, so 5 of the 15 items carry it
        // and the other 10 carry the short one.
        for (int i = 0; i < 15; i++) {
            if (i % 3 == 0) {
                issueVos.add(new IssueVo("测试测试测试测试测试测试测试测试测试测试", "https://demo.example/aimg/images/736830c4a6ae7296f3a889346f8c6e3b.png", "test", "test" + i, 15L));
            } else {
                issueVos.add(new IssueVo("测试", "https://demo.example/aimg/images/736830c4a6ae7296f3a889346f8c6e3b.png", "test", "test" + i, 15L));
            }
        }
        mAdapter.setItems(issueVos);

        mAdapter.setOnItemLongClickListener(new IssueVoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(IssueVo t, int position, View view) {
                // The first long press both toggles the pressed item and turns on delete display,
                // so an item that was not selected starts out selected.
                t.isDelete = !t.isDelete;
                mAdapter.setShowDelete(true);
                ll_delete.setVisibility(View.VISIBLE);
                layoutRefresh.setRefreshEnabled(false);
                layoutRefresh.setLoadMoreEnabled(false);

            }
        });
    }

    @Override
    public void showData(PageData<IssueVo> data) {
        super.showData(data);
    }

    @Override
    public void onItemClick(IssueVo issueVo, int i, View view) {
        // Outside selection mode a tap does nothing here; inside it, the item's flag flips and the
        // whole list is redrawn.
        if (mAdapter.isShowDelete()) {
            issueVo.isDelete = !issueVo.isDelete;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteSuc() {
        mAdapter.deleteSelect();
    }
}

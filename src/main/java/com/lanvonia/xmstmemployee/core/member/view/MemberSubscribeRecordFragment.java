/*
 * Shows a pull-to-refresh, paged list of a member's operation records, using the shared page-list
 * fragment base with its own adapter and presenter. Arguments give a status and a member card id,
 * which initViews reads. lazyLoad starts the first refresh. Refresh and load-more send the same
 * filter map to the presenter's first-page or next-page call: account, venue, card id, activity
 * flag and a page size of 10. Tapping a row opens the subscription detail screen for that record.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListFragment;
import com.lanvonia.xmstmemployee.core.member.adapter.MemberMuseumSubscribeRecordAdapter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberOperateRecordContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberOperateRecordPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;

/**
 * 博物馆预约记录
 */
public class MemberSubscribeRecordFragment extends BusBasePageListFragment<
        MemberOperateRecordVo,
        IMemberOperateRecordContrast.Presenter,
        MemberMuseumSubscribeRecordAdapter
> implements IMemberOperateRecordContrast.View {

    private int status;
    /**
     * Null when the arguments carry no "memberCardId", and then put into the query as null.
     */
    private String memberCardId;

    /**
     * Only status is stored here; memberCardId stays null unless a "memberCardId" string is also
     * added to the arguments.
     */
    public static MemberSubscribeRecordFragment newInstance(int status) {
        MemberSubscribeRecordFragment fragment = new MemberSubscribeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MemberMuseumSubscribeRecordAdapter getAdapter(Context context) {
        // Stores the adapter in mAdapter as well as returning it, and builds it from activity()
        // rather than the passed context.
        mAdapter = new MemberMuseumSubscribeRecordAdapter(activity());
        return mAdapter;
    }

    @Override
    protected MemberOperateRecordPresenter getPresenter(IBasePageListContrast.View<MemberOperateRecordVo> view) {
        // The passed view is not used; the presenter is bound to this fragment directly.
        return new MemberOperateRecordPresenter(this);
    }

    @Override
    protected void initOnlyOnce() {
    }

    @Override
    protected int setContentResource() {
        return R.layout.view_common_refresh_list1;
    }

    @Override
    protected void lazyLoad() {
        // The first visible load goes through onRefresh, so it uses exactly the pull-to-refresh
        // parameters.
        onRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();
        layoutEmpty.setBackgroundColor(Color.parseColor("#ffffff"));
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing status falls back to 0.
            status = bundle.getInt("status", 0);
            memberCardId = bundle.getString("memberCardId");
        }
    }

    @Override
    public void onRefresh() {
        // With no presenter, a refresh does nothing and no request is sent.
        if (presenter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("customerId", UserInfo.getInstance().accountNo);
            params.put("venueId", VenueRepository.getVenueId());
            params.put("memberCardId", memberCardId);
            params.put("isActivityOperate", true);
            // No page number is set here; the map carries only filters and the page size.
            params.put("size", 10);
            presenter.listFirstPage(params);
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("customerId", UserInfo.getInstance().accountNo);
            params.put("venueId", VenueRepository.getVenueId());
            params.put("memberCardId", memberCardId);
            params.put("size", 10);
            // Same keys and values as onRefresh. The order differs, but the map is a HashMap, so
            // order has no effect.
            params.put("isActivityOperate", true);
            presenter.listNextPage(params);
        }
    }

    @Override
    public void onItemClick(MemberOperateRecordVo item, int position, View v) {
        Intent intent = new Intent(activity(), MemberSubscribeDetailActivity.class);
        // The detail screen gets the record id under the "id" extra.
        intent.putExtra("id", item.id);
        startActivity(intent);
    }
}

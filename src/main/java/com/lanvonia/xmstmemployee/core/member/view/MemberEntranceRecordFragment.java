/*
 * Shows a paged list of member operation records for one member card and opens
 * MemberEntranceDetailActivity for the record the user taps. The base list fragment takes its
 * adapter and presenter from getAdapter and getPresenter, and lazyLoad starts the first page
 * through onRefresh. onRefresh and onLoadMore send the same query to the presenter and differ only
 * in asking for the first or the next page. The card id in that query comes from the fragment
 * arguments, read in initViews.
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
import com.lanvonia.xmstmemployee.core.member.adapter.MemberMuseumEntranceRecordAdapter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberOperateRecordContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberOperateRecordPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import java.util.HashMap;
import java.util.Map;

public class MemberEntranceRecordFragment extends BusBasePageListFragment<MemberOperateRecordVo, IMemberOperateRecordContrast.Presenter, MemberMuseumEntranceRecordAdapter>
        implements IMemberOperateRecordContrast.View {


    private int status;
    /**
     * Read from the "memberCardId" argument, which newInstance does not add, so the caller has to
     * put it in the arguments bundle or the query carries null.
     */
    private String memberCardId;


    /**
     * 使用工厂方法返回fragment的实例，确保如果参数需要用户主动传入
     *
     * @param status
     */
    public static MemberEntranceRecordFragment newInstance(int status){
        MemberEntranceRecordFragment fragment = new MemberEntranceRecordFragment();
        Bundle bundle = new Bundle();
        // Stored under "status", which initViews reads back with a default of 0.
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentResource() {
        return R.layout.view_common_refresh_list1;
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected MemberMuseumEntranceRecordAdapter getAdapter(Context context) {
        // Also assigned to mAdapter before it is returned, so the adapter is stored in that field
        // as well.
        mAdapter = new MemberMuseumEntranceRecordAdapter(activity());
        return mAdapter;
    }

    @Override
    protected MemberOperateRecordPresenter getPresenter(IBasePageListContrast.View<MemberOperateRecordVo> view) {
        // The presenter reports its results back to this fragment through
        // IMemberOperateRecordContrast.View.
        return new MemberOperateRecordPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        onRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paints the empty-state layout white.
        layoutEmpty.setBackgroundColor( Color.parseColor("#ffffff"));

        Bundle bundle = getArguments ();
        if (bundle != null) {
            // If the argument is missing, status defaults to 0.
            status = bundle.getInt("status", 0);
            memberCardId = (bundle.getString ("memberCardId"));
        }
    }

    @Override
    public void onItemClick(MemberOperateRecordVo memberOperateRecordVo, int position, View v) {
        Intent intent = new Intent(activity(), MemberEntranceDetailActivity.class);
        // Only the record id is passed on, so the detail screen has to load the rest of the record
        // from it.
        intent.putExtra("id", memberOperateRecordVo.id);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // If the presenter has not been created yet, the load request is silently skipped.
        if (presenter != null){
            Map<String, Object> params = new HashMap<>();
            // The query covers the logged-in account, the card, and the current venue, asks for
            // pages of 10, and sets isActivityOperate to false.
            params.put("customerId", UserInfo.getInstance().accountNo);
            params.put("memberCardId", memberCardId);
            params.put("venueId", VenueRepository.getVenueId());
            // Ten records per page, for both the first page and every later page.
            params.put("size", 10);
            params.put("isActivityOperate", false);
            presenter.listFirstPage(params);
        }
    }

    @Override
    public void onLoadMore() {
        // The presenter advances the page itself in listNextPage, so this map must stay identical
        // to the one in onRefresh or later pages would come from a different query.
        if (presenter != null){
            Map<String, Object> params = new HashMap<>();
            params.put("customerId", UserInfo.getInstance().accountNo);
            params.put("memberCardId", memberCardId);
            params.put("venueId", VenueRepository.getVenueId());
            params.put("size", 10);
            params.put("isActivityOperate", false);
            presenter.listNextPage(params);
        }
    }

}

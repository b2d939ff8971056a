/*
 * Shows a paged list of coupons for a single status and returns the tapped coupon to the hosting
 * activity. The status travels in the fragment arguments and is read in initViews. It is then sent
 * as the "condition" parameter on each first-page and next-page request made through the
 * presenter. Results reach the list through showData.
 */
package com.lanvonia.xmstmemployee.core.coupon.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListFragment;
import com.lanvonia.xmstmemployee.core.coupon.adapter.CouponAdapter;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;
import com.lanvonia.xmstmemployee.core.coupon.interfaces.ICouponPackageContrast;
import com.lanvonia.xmstmemployee.core.coupon.presenter.CouponPackagePresenter;

import java.util.HashMap;

public class CouponPackageFragment extends BusBasePageListFragment<CouponVo, CouponPackagePresenter, CouponAdapter>
        implements ICouponPackageContrast.View {

    private int status;

    /**
     * Use this factory rather than the constructor, because fragment arguments survive re-creation
     * of the fragment while fields set directly do not.
     */
    public static CouponPackageFragment newInstance(int status) {
        CouponPackageFragment fragment = new CouponPackageFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CouponAdapter getAdapter(Context context) {
        // The adapter is stored in the inherited mAdapter field as well as returned, so both refer
        // to one instance.
        mAdapter = new CouponAdapter(activity());
        return mAdapter;
    }

    @Override
    protected CouponPackagePresenter getPresenter(IBasePageListContrast.View<CouponVo> view) {
        return new CouponPackagePresenter(this);
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected void lazyLoad() {
        onRefresh();
    }

    @Override
    protected int setContentResource() {
        return R.layout.view_common_refresh_list1;
    }

    @Override
    protected void initViews(){
        super.initViews();

        layoutEmpty.setBackgroundColor(Color.parseColor("#ffffff"));

        Bundle bundle = getArguments();
        if(bundle!=null){
            // Missing arguments or a missing key leave status at 0, so requests then send
            // condition "0"; any request made before initViews also sends "0".
            status = bundle.getInt("status",0);
        }
    }

    @Override
    public void showData(PageData<CouponVo> data){
        super.showData(data);
    }

    @Override
    public void onRefresh(){
        // While presenter is still null the refresh is skipped silently, not queued.
        if(presenter!=null){
            HashMap<String, Object> params = new HashMap<>();
            // The status goes out as text; for example, status 2 becomes condition "2".
            params.put("condition",String.valueOf(status));
            presenter.listFirstPage(params);
        }
    }

    @Override
    public void onLoadMore(){
        if(presenter!=null){
            HashMap<String, Object> params = new HashMap<>();
            params.put("condition",String.valueOf(status));
            presenter.listNextPage(params);
        }
    }

    @Override
    public void onItemClick(CouponVo couponVo, int position, View view) {
        // RESULT_OK carries the tapped coupon back to the caller under the key "CouponVo".
        Intent intent= new Intent();
        intent.putExtra("CouponVo",couponVo);
        // The result is set before finish() so that it is delivered to the caller when the
        // activity closes.
        activity().setResult(android.app.Activity.RESULT_OK,intent);
        activity().finish();
    }
}

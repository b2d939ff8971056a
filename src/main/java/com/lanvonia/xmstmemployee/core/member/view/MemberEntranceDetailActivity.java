/*
 * Shows the entry time of one member entry record. initViews creates the toolbar and presenter,
 * and initData then asks the presenter for the record named by the "id" extra. showData writes the
 * resulting verifyTime into the view.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberEntranceDetailContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberEntranceDetailPresenter;

/**
 * 入馆记录详情：一条会员入馆记录（extra "id"）的入馆时间
 */
public class MemberEntranceDetailActivity extends BusBaseActivity<IMemberEntranceDetailContrast.Presenter> implements IMemberEntranceDetailContrast.View {

    @BindView(R.id.tv_entrance_time)
    TextView tvEntranceTime;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_entrance_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("入馆详情");
        // initData dereferences presenter, so it must be set before initData runs.
        presenter = new MemberEntranceDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // A missing extra yields null, which is passed on unchanged.
        presenter.queryDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showData(MemberOperateRecordVo item) {
        tvEntranceTime.setText("" + item.verifyTime);
    }
}

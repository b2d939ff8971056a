/*
 * Shows the member-card activation entry screen, which offers two ways to activate a card. Each
 * way opens MemberCardActivateDetailActivity with an "index" extra that picks the mode there: 2
 * for a physical card number and 1 for an activation code. initViews builds the toolbar, registers
 * this activity with the default EventBus once, and creates the presenter.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardActivateContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardActivatePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员卡激活
 */
public class MemberCardActivateActivity extends BusBaseActivity<IMemberCardActivateContrast.Presenter> implements IMemberCardActivateContrast.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date_line)
    TextView tvDateLine;
    @BindView(R.id.tv_card_entity_no)
    TextView tvCardEntityNo;

    /**
     * Reused by every click, so it only ever holds the intent built for the most recent tap.
     */
    private Intent intent;
    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_card_activate);
    }

    @Override
    protected void initViews() {
        super.initViews();
        super.initViews();

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员卡激活");

        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // keeps a repeated initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new MemberCardActivatePresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The detail screen reads "index" with a default of 1 and treats any value other than 1 as
     * physical-card mode. Any change to these numbers must match that code.
     */
    @OnClick({R.id.rel_activate_entity, R.id.rel_activate_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_activate_entity:
                intent = new Intent(this,MemberCardActivateDetailActivity.class);
                intent.putExtra("index",2);
                startActivity(intent);
                break;
            case R.id.rel_activate_code:
                intent = new Intent(this,MemberCardActivateDetailActivity.class);
                intent.putExtra("index",1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

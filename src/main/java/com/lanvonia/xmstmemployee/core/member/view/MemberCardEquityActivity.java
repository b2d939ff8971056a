/*
 * Holds the screen for a member card's benefits. It binds views for the head image, name, card
 * title, validity line and card entity number, and sets up a toolbar with a back button and a
 * title. It also attaches a MemberCardBuyPresenter with this activity as its view. Neither
 * initData nor callPayInfo does anything here, so this class never fills the bound views.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardBuyContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberCardBuyPresenter;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

//会员权益
public class MemberCardEquityActivity extends BusBaseActivity<IMemberCardBuyContrast.Presenter> implements IMemberCardBuyContrast.View{

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_date_line)
    TextView tvDateLine;
    @BindView(R.id.tv_card_entity_no)
    TextView tvCardEntityNo;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_card_equity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员权益");
        // The presenter gets this activity as its view. callPayInfo is the only callback that
        // contract asks for, and it is left empty on this screen.
        presenter = new MemberCardBuyPresenter(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void callPayInfo(PayInfo payInfo) {

    }
}

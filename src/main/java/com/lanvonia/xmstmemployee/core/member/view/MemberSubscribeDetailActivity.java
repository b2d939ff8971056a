/*
 * Shows one entry-reservation record and lets the user cancel it, confirm entry, or open its
 * reservation QR code. initData passes the "id" extra to presenter.queryDetail. showData fills the
 * times, the state text and the member card fields, keeps the record for the QR dialog, and
 * chooses which action buttons show based on the state. finishView closes the screen.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.member.constants.MemberActivityStateEnum;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberSubscribeDetailContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberSubscribeDetailPresenter;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;

/**
 * 入馆记录详情
 */
public class MemberSubscribeDetailActivity extends BusBaseActivity<IMemberSubscribeDetailContrast.Presenter> implements IMemberSubscribeDetailContrast.View {

    @BindView(R.id.tv_subscribe_state)
    TextView tvState;
    @BindView(R.id.tv_subscribe_time)
    TextView tvSubscribeTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_identity_name)
    TextView tvIdentityName;
    @BindView(R.id.tv_identity_no)
    TextView tvIdentityNo;
    @BindView(R.id.tv_operate_cancel)
    TextView tvOperateCancel;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_code_valid)
    TextView tvCodeValid;

    private String id;
    /**
     * The last record received in showData. The QR-code click reads reservationQr from it.
     */
    private MemberOperateRecordVo memberOperateRecordVo;


    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_subscribe_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("入馆记录");
        presenter = new MemberSubscribeDetailPresenter(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        presenter.queryDetail(id);
    }

    @OnClick({R.id.tv_operate_cancel, R.id.tv_enter, R.id.tv_code_valid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operate_cancel:
                // Cancel and confirm both send the id taken from the intent, not an id from the
                // loaded record.
                presenter.reservationCancel(this.id);
                break;
            case R.id.tv_enter:
                presenter.reservationConfirm(this.id);
                break;
            case R.id.tv_code_valid:
                // Opens the QR dialog for the record's reservationQr, passing empty title and
                // subtitle strings and a null last argument.
                BusDialogUtils.activityQrCodeDialog(this, memberOperateRecordVo.reservationQr,
                        "", "", null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showData(MemberOperateRecordVo item) {
        memberOperateRecordVo = item;
        tvSubmitTime.setText("" + item.submitTime);
        tvSubscribeTime.setText("" + item.reservationDate);
        tvOpenTime.setText(item.entranceStartTime + " - " + item.entranceEndTime);
        // fromState maps the record's state to an enum value, and its desc is the text shown as
        // the status.
        MemberActivityStateEnum enumC = MemberActivityStateEnum.fromState(item.state);
        tvState.setText(enumC.desc);

        // The card and identity rows are filled only when the record includes a member card.
        // Otherwise they keep their layout text.
        if (item.memberCard != null) {
            MemberCardInfoVo vo = item.memberCard;
            tvCardName.setText(vo.commodityMemberCardName);
            tvUserName.setText(vo.nameDesensit);
            tvCardNo.setText(vo.memberCardNo);
            tvIdentityName.setText(vo.identityName);
            tvIdentityNo.setText(vo.identityNumberDesensit);
        }

        // Records that are in the library or cancelled hide all three actions, and booked records
        // show all three. Any other state leaves the buttons as the layout set them.
        if (MemberActivityStateEnum.fromState(item.state) == MemberActivityStateEnum.STATE_IN_LIBRARY) {
            tvEnter.setVisibility(View.GONE);
            tvOperateCancel.setVisibility(View.GONE);
            tvCodeValid.setVisibility(View.GONE);
        } else if (MemberActivityStateEnum.fromState(item.state) == MemberActivityStateEnum.STATE_CANCEL) {
            tvEnter.setVisibility(View.GONE);
            tvOperateCancel.setVisibility(View.GONE);
            tvCodeValid.setVisibility(View.GONE);
        } else if (MemberActivityStateEnum.fromState(item.state) == MemberActivityStateEnum.STATE_BOOK) {
            tvEnter.setVisibility(View.VISIBLE);
            tvOperateCancel.setVisibility(View.VISIBLE);
            tvCodeValid.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void finishView() {
        finish();
    }
}

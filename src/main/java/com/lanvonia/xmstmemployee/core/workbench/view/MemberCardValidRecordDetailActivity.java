/*
 * Shows the details of one member-card verification record. initViews sets the layout's toolbar
 * title, creates the presenter and requests the detail at once. showData then fills each label,
 * blanking missing values, and shows or hides the position row depending on whether a position
 * name exists.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketOrderValidRecordDetailContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketOrderValidRecordDetailPresenter;

public class MemberCardValidRecordDetailActivity extends BusBaseActivity<ITicketOrderValidRecordDetailContrast.Presenter> implements ITicketOrderValidRecordDetailContrast.View {

    private Intent intent;

    @BindView(R.id.tv_entrance_time)
    public TextView tvEntranceTime;
    @BindView(R.id.tv_venue)
    public TextView tvVenueName;
    @BindView(R.id.tv_verify_type)
    public TextView tvVerifyType;
    @BindView(R.id.tv_verify_person)
    public TextView tvVerifyPerson;
    @BindView(R.id.tv_member_card_name)
    public TextView tvMemberCardName;
    @BindView(R.id.tv_name)
    public TextView tvUserName;
    @BindView(R.id.tv_id_type)
    public TextView tvIdType;
    @BindView(R.id.tv_id_no)
    public TextView tvIdNo;
    @BindView(R.id.tv_deadline)
    public TextView tvDeadline;
    @BindView(R.id.tv_member_card_no)
    public TextView tvMemberCardNo;
    @BindView(R.id.tv_position_name_title)
    public TextView tvPositionNameTitle;
    @BindView(R.id.tv_position_name)
    public TextView tvPositionName;


    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_valid_record_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员核验记录");
        // The detail request is issued right after the presenter is created, with null as its
        // argument; the screen passes no record key of its own.
        presenter = new TicketOrderValidRecordDetailPresenter(this);

        ((ITicketOrderValidRecordDetailContrast.Presenter) presenter).queryDetail(null);
    }


    @Override
    public void showData(TicketOrderInfoVo item) {
        setTextNoNull(tvEntranceTime, item.transTime);
        setTextNoNull(tvVenueName, item.venueName);
        setTextNoNull(tvVerifyType, item.verifyTypeName);
        setTextNoNull(tvVerifyPerson, item.transOperator);
        setTextNoNull(tvMemberCardName, item.commodityMemberCardName);
        setTextNoNull(tvUserName, item.visitorName);
        setTextNoNull(tvIdType, item.identityTypeName);
        setTextNoNull(tvIdNo, item.visitorIdentity);
        setTextNoNull(tvDeadline, item.validDateEnd);
        setTextNoNull(tvMemberCardNo, item.memberCardNo);

        // The position label is filled before its visibility is decided, so a hidden row never
        // keeps text from an earlier showData call.
        setTextNoNull(tvPositionName, item.positionName);

        // The position title and value are shown or hidden together. For example, a null or empty
        // positionName hides both, while "Gate A" shows both.
        if (!StringUtils.isEmpty(item.positionName)) {
            tvPositionNameTitle.setVisibility(View.VISIBLE);
            tvPositionName.setVisibility(View.VISIBLE);
        } else {
            tvPositionNameTitle.setVisibility(View.GONE);
            tvPositionName.setVisibility(View.GONE);
        }
    }

    /**
     * Used for every label so that a null value shows as blank instead of the text "null". For
     * example, null and "" both give "", while "2024" is shown as is.
     */
    public void setTextNoNull(TextView tv, String str) {
        if (StringUtils.isEmpty(str)) {
            tv.setText("");
        } else {
            tv.setText(str);
        }
    }
}

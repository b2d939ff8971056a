/*
 * Shows one ticket verification record. In initViews the presenter is created and asked for the
 * detail, and the result comes back through showData as a TicketOrderInfoVo whose fields fill the
 * bound TextViews. Six optional rows (visitor name, identity type, identity number, repertoire,
 * start time and position) have a title view paired with a value view, and both are hidden when
 * the value is empty, so the layout closes up instead of showing blank labels. All text goes
 * through setTextNoNull. The view fields are public because the binding class assigns them
 * directly.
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

public class TicketOrderValidRecordDetailActivity extends BusBaseActivity<ITicketOrderValidRecordDetailContrast.Presenter>
        implements ITicketOrderValidRecordDetailContrast.View {

    @BindView(R.id.tv_entrance_time)
    public TextView tvEntranceTime;
    @BindView(R.id.tv_venue)
    public TextView tvVenueName;
    @BindView(R.id.tv_position_name)
    public TextView tvPositionName;
    /**
     * Title label for the position row; showData shows and hides it together with tvPositionName.
     */
    @BindView(R.id.tv_position_name_title)
    public TextView tvPositionNameTitle;
    @BindView(R.id.tv_verify_type)
    public TextView tvVerifyType; //核验方式
    @BindView(R.id.tv_verify_person)
    public TextView tvVerifyPerson; //核验人
    @BindView(R.id.tv_ticket_name)
    public TextView tvTicketName; //票务名
    @BindView(R.id.tv_ticket_type)
    public TextView tvTicketType; //票务类型
    @BindView(R.id.tv_ticket_order_no)
    public TextView tvOrderNo; //订单号
    @BindView(R.id.tv_name_title)
    public TextView tvUserNameTitle; //姓名标题
    @BindView(R.id.tv_name)
    public TextView tvUserName; //姓名
    @BindView(R.id.tv_id_type_title)
    public TextView tvIdTypeTitle; //证件类型标题
    @BindView(R.id.tv_id_type)
    public TextView tvIdType; //证件类型
    @BindView(R.id.tv_id_no_title)
    public TextView tvIdNoTitle; //证件号标题
    @BindView(R.id.tv_id_no)
    public TextView tvIdNo; //证件号

    @BindView(R.id.tv_theater_title)
    public TextView tvTheaterTitle; //剧目
    @BindView(R.id.tv_theater)
    public TextView tvTheater; //剧目
    @BindView(R.id.tv_theater_time_title)
    public TextView tvTheaterTimeTitle; //剧目时间
    @BindView(R.id.tv_theater_time)
    public TextView tvTheaterTime; //剧目时间

    @BindView(R.id.tv_pay_type)
    public TextView tvPayType; //支付方式

    private Intent intent;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_valid_record_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mToolbar and presenter are inherited fields; both are assigned here, and the presenter
        // exists before queryDetail runs.
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验记录");
        presenter = new TicketOrderValidRecordDetailPresenter(this);
        // The detail is requested as soon as the views are ready; the answer arrives
        // asynchronously through showData.
        presenter.queryDetail(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showData(TicketOrderInfoVo orderInfoVo) {
        // Every value view is written, even one that ends up hidden, so no row keeps text from an
        // earlier call.
        setTextNoNull(tvEntranceTime, orderInfoVo.transTime);
        setTextNoNull(tvVenueName, orderInfoVo.venueName);
        setTextNoNull(tvPositionName, orderInfoVo.positionName);
        setTextNoNull(tvVerifyType, orderInfoVo.verifyTypeName);
        setTextNoNull(tvVerifyPerson, orderInfoVo.transOperator);
        setTextNoNull(tvTicketName, orderInfoVo.commodityTicketName);
        setTextNoNull(tvTicketType, orderInfoVo.ticketTypeName);
        setTextNoNull(tvOrderNo, orderInfoVo.ticketNo);

        setTextNoNull(tvUserName, orderInfoVo.visitorName);
        setTextNoNull(tvIdType, orderInfoVo.identityTypeName);
        setTextNoNull(tvIdNo, orderInfoVo.visitorIdentity);

        // Each optional row switches value and title together. GONE also removes the row's space,
        // which INVISIBLE would keep.
        if (StringUtils.isEmpty(orderInfoVo.visitorName)) {
            tvUserName.setVisibility(View.GONE);
            tvUserNameTitle.setVisibility(View.GONE);
        } else {
            tvUserName.setVisibility(View.VISIBLE);
            tvUserNameTitle.setVisibility(View.VISIBLE);

        }

        if (StringUtils.isEmpty(orderInfoVo.identityTypeName)) {
            tvIdType.setVisibility(View.GONE);
            tvIdTypeTitle.setVisibility(View.GONE);
        } else {
            tvIdType.setVisibility(View.VISIBLE);
            tvIdTypeTitle.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(orderInfoVo.visitorIdentity)) {
            tvIdNo.setVisibility(View.GONE);
            tvIdNoTitle.setVisibility(View.GONE);
        } else {
            tvIdNo.setVisibility(View.VISIBLE);
            tvIdNoTitle.setVisibility(View.VISIBLE);
        }

        // These three blocks test the negated condition with VISIBLE first; the result follows the
        // same rule as the blocks above.
        if (!StringUtils.isEmpty(orderInfoVo.repertoireName)) {
            tvTheaterTitle.setVisibility(View.VISIBLE);
            tvTheater.setVisibility(View.VISIBLE);
        } else {
            tvTheaterTitle.setVisibility(View.GONE);
            tvTheater.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(orderInfoVo.startTime)) {
            tvTheaterTimeTitle.setVisibility(View.VISIBLE);
            tvTheaterTime.setVisibility(View.VISIBLE);
        } else {
            tvTheaterTimeTitle.setVisibility(View.GONE);
            tvTheaterTime.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(orderInfoVo.positionName)) {
            tvPositionNameTitle.setVisibility(View.VISIBLE);
            tvPositionName.setVisibility(View.VISIBLE);
        } else {
            tvPositionNameTitle.setVisibility(View.GONE);
            tvPositionName.setVisibility(View.GONE);
        }
        // Writing the theater texts after the visibility checks is harmless, because hidden views
        // still hold their text.
        setTextNoNull(tvTheater, orderInfoVo.repertoireName);
        setTextNoNull(tvTheaterTime, orderInfoVo.startTime);

        // The pay-type row shows the distribution channel name.
        setTextNoNull(tvPayType, orderInfoVo.distributionChannelName);
    }

    /**
     * Any value StringUtils.isEmpty reports as empty is written as an explicit empty string, which
     * clears the view. Any other value is written unchanged.
     */
    public void setTextNoNull(TextView tv, String value) {
        if (StringUtils.isEmpty(value)) {
            tv.setText("");
        } else {
            tv.setText(value);
        }
    }
}

/*
 * Runs the ticket-check screen. It shows the current venue and verification point, lets the user
 * pick a point from a list loaded by the presenter, and opens the QR-scan, ID or phone
 * verification screens only after a point is chosen. The chosen point is kept in the
 * TicketValidRepository singleton, so it is shared with other screens and survives leaving this
 * one. onResume reloads the venue name and point label from the repositories and asks for points
 * with isShowPop false. Tapping the point row asks again with isShowPop true, and the presenter
 * answers through showPositionPop or resetPositionTitle.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketCheckContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketCheckPresenter;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 入场检票
 */
public class TicketCheckActivity extends BusBaseActivity<ITicketCheckContrast.Presenter> implements ITicketCheckContrast.View {

    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;

    @BindView(R.id.tv_position)
    TextView tvPosition;


    /**
     * Reused by every navigation branch in onViewClicked; it holds only the last launched intent.
     */
    private Intent intent;

    /**
     * Backs the picker. The picker callback reads it by the selected index, so it must hold the
     * same items, in the same order, as the list last passed to setPicker.
     */
    private List<PositionVo> mPositionVoList = new ArrayList<>();

    //点位列表
    private OptionsPickerView<PositionVo> positionVoPicker;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_check);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验");

        presenter = new TicketCheckPresenter(this);
        initPositionPicker();
    }

    private void initPositionPicker() {
        // options1 is the selected row index into mPositionVoList. The choice is shown (or the
        // placeholder, if its name is empty) and stored in the repository, which is what lets the
        // three verification buttons pass their guard.
        OptionsPickerBuilder positionBuilders = new OptionsPickerBuilder(TicketCheckActivity.this, (options1, option2, options3, v) -> {
            PositionVo tempPositionVo = mPositionVoList.get(options1);
            if (tempPositionVo != null) {
                tvPosition.setText(StringUtils.isEmpty(tempPositionVo.positionName) ? "请选择核验点位" : tempPositionVo.positionName);

                TicketValidRepository.getInstance().setCurPosition(tempPositionVo);
            }
        });
        positionBuilders.setTitleText("请选择核验点位")
                .setCancelText("取消")
                .setSubmitText("确定");
        positionVoPicker = positionBuilders.build();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so a venue picked in VenueListActivity appears here.
        // The point list is requested with isShowPop false, unlike the tap on the point row, which
        // sends true.
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        if (venueInfoVo != null && !StringUtils.isEmpty(venueInfoVo.venueName)) {
            tvVenueName.setText(venueInfoVo.venueName);

            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("isShowPop", false);
            presenter.queryPosition(paramsMap);
        }

        // If the repository has no point or the point has an empty name, the label keeps whatever
        // text it already had.
        PositionVo currentPositionVo = TicketValidRepository.getInstance().getCurPosition();
        if (currentPositionVo != null && !StringUtils.isEmpty(currentPositionVo.positionName)) {
            tvPosition.setText(currentPositionVo.positionName);
        }
    }

    @OnClick({R.id.tv_valid_code, R.id.tv_valid_phone, R.id.tv_valid_id, R.id.rel_venue_name, R.id.rel_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_valid_code:
                // Each verification branch needs a chosen point; without one it shows a toast and
                // returns before anything is launched.
                if (TicketValidRepository.getInstance().getCurPosition() == null) {
                    toast("请选择核验点位");
                    return;
                }

                //新建一个事件，携带请求码
                if (!EasyPermissions.hasPermissions(this, BaseUploadImgWidget.PERMISSIONS)) {
                    EventBus.getDefault().post(new EventBusMessage<>(311, BaseUploadImgWidget.PERMISSIONS));
                } else {
                    intent = new Intent(this, QRCodeScanNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_valid_id:
                if (TicketValidRepository.getInstance().getCurPosition() == null) {
                    toast("请选择核验点位");
                    return;
                }

                intent = new Intent(this, TicketValidActivity.class);
                // The "index" extra tells TicketValidActivity which mode to use; the phone branch
                // below sends FROM_VALID_TICKET_PHONE instead.
                intent.putExtra("index", PropertyValues.FROM_VALID_TICKET_ID);
                startActivity(intent);
                break;
            case R.id.tv_valid_phone:
                if (TicketValidRepository.getInstance().getCurPosition() == null) {
                    toast("请选择核验点位");
                    return;
                }

                intent = new Intent(this, TicketValidActivity.class);
                intent.putExtra("index", PropertyValues.FROM_VALID_TICKET_PHONE);
                startActivity(intent);
                break;
            case R.id.rel_venue_name:
                startActivity(new Intent(this, VenueListActivity.class));
                break;
            case R.id.rel_position:
                // The point list depends on a venue, so a missing venue or venue name gives a
                // toast instead of a query.
                VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
                if (venueInfoVo != null && !StringUtils.isEmpty(venueInfoVo.venueName)) {
                    tvVenueName.setText(venueInfoVo.venueName);

                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("isShowPop", true);
                    presenter.queryPosition(paramsMap);
                }else {
                    toast("请选择当前场馆");
                }
                break;
        }
    }

    @Override
    public void validSuccess() {

    }

    @Override
    public void showPositionPop(List<PositionVo> positionVoList) {
        // The contents are replaced rather than the reference, so the picker callback reads the
        // new items. An empty result leaves the list empty and shows no picker.
        mPositionVoList.clear();
        mPositionVoList.addAll(positionVoList);
        if (positionVoList != null && positionVoList.size() > 0) {
            positionVoPicker.setPicker(positionVoList);
            positionVoPicker.show();
        }
    }

    @Override
    public void resetPositionTitle() {
        // Resets only the label; the point stored in TicketValidRepository is not changed here.
        tvPosition.setText("请选择核验点位");
    }
}

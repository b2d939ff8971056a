/*
 * Shows the paged list of teaching activities for the currently selected venue, on the shared
 * paged-list activity with a TeachRecordAdapter and a TeachActivityRecordPresenter. Each
 * first-page and next-page request carries the current venue id from VenueRepository and
 * searchCount true. Row buttons show an activity's evaluation QR code, ask for confirmation and
 * then request ending the activity, or open the QR scanner for that activity once camera and
 * storage permissions are held. Returning from VenueListActivity with RESULT_OK reloads the first
 * page, and refreshData does the same for the presenter.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.teachActivity.adapter.TeachRecordAdapter;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachActivityRecordContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachActivityRecordPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class TeachActivityRecordActivity extends BusBasePageListActivity<TeachRecordVo, ITeachActivityRecordContrast.Presenter, TeachRecordAdapter> implements ITeachActivityRecordContrast.View {
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;

    private Intent intent;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_teach_activity_record);
    }

    @Override
    protected TeachRecordAdapter getAdapter(Context activity) {
        return new TeachRecordAdapter(this);
    }

    @Override
    protected ITeachActivityRecordContrast.Presenter getPresenter(IBasePageListContrast.View<TeachRecordVo> view) {
        return new TeachActivityRecordPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The toolbar is built here with a back action and a fixed title rather than left to the
        // base class.
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("教育活动");
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so a venue picked elsewhere is shown. The label
        // keeps its previous text when there is no current venue or its name is empty.
        super.onResume();
        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        if (currentVenue != null && !StringUtils.isEmpty(currentVenue.venueName)) {
            tvVenueName.setText(currentVenue.venueName);
        }
    }

    @Override
    public void onItemClick(TeachRecordVo item, int position, View v) {
        switch (v.getId()) {
            case R.id.tv_operate_evaluate:
                // Shows the row's activityAccessCode as a QR dialog with fixed title and hint
                // text; the callback does nothing.
                BusDialogUtils.activityQrCodeDialog(this, item.activityAccessCode, "评价码", "请游客通过微信扫码评价", o -> {});
                break;
            case R.id.tv_operate_finish:
                // Nothing is sent unless the user confirms. On confirm the loading dialog is shown
                // before presenter.cancel, so it is up while the end request runs.
                MbsDialogUtils.getInstance(this).builder().setContentText("是否要结束活动？").setBtnSubmitText("确定").setBtnCancelText("取消").onPositiveClickListener(() -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("activityId", item.activityId);
                    loading();
                    presenter.cancel(map);
                }).show();
                break;
            case R.id.tv_operate_valid:
                // If any permission in PERMISSIONS is missing, the scanner is not opened. An
                // EventBus message of type 311 is posted instead and the method returns.
                if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                    EventBus.getDefault().post(new EventBusMessage<>(311));
                    return;
                }
                Intent intent = new Intent(this, QRCodeScanNewActivity.class);
                // The detail screen starts the scanner with the same two extras, index 2 and the
                // activityId, so both screens open it in the same mode.
                intent.putExtra("index", 2);
                intent.putExtra("activityId", item.activityId);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.tv_venue_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_venue_name:
                // Request code 1 links the venue picker's result to the reload in
                // onActivityResult.
                startActivityForResult(new Intent(this, VenueListActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return before super.onActivityResult, so the base class
        // only sees successful results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                onRefresh();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> map = new HashMap<>();
        // Both paging calls build the same map. The venue id is read at request time, so a venue
        // change applies from the next load on.
        map.put("searchCount", true);
        map.put("venueId", VenueRepository.getVenueId());
        presenter.listFirstPage(map);
    }

    @Override
    public void onLoadMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchCount", true);
        map.put("venueId", VenueRepository.getVenueId());
        presenter.listNextPage(map);
    }

    /**
     * Checked together before scanning; missing any one of the three blocks the scan.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void loading() {
        showLoadingDialog("");
    }

    @Override
    public void refreshData() {
        // A presenter-requested refresh goes through onRefresh, so it reloads page one for the
        // venue current at that moment.
        onRefresh();
    }
}

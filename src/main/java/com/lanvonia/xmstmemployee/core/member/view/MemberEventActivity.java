/*
 * Lists member activities for the current venue: the current list by default, or the history list
 * when started with the extra index set to 1. The base paged-list activity takes its adapter and
 * presenter from getAdapter and getPresenter. onResume shows the venue name and reloads the first
 * page, so coming back from the venue list refreshes the data. In the current mode, the toolbar's
 * right button opens the QR code scanner for checking activity codes, but only once camera and
 * storage permissions are held. The history link opens a new instance of this activity in history
 * mode.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.Manifest;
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
import com.lanvonia.xmstmemployee.core.member.adapter.MemberActivityVipAdapter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardEventContrast;
import com.lanvonia.xmstmemployee.core.member.presenter.MemberEventPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class MemberEventActivity extends BusBasePageListActivity<MemberActivityVo, IMemberCardEventContrast.Presenter, MemberActivityVipAdapter>
        implements IMemberCardEventContrast.View {

    /**
     * These fields are filled by MemberEventActivity_ViewBinding, and the same views also feed
     * Click.
     */
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.tv_history)
    TextView tvHistory;


    /**
     * Only the history launch in Click uses this field.
     */
    private Intent intent;
    /**
     * Holds the "index" extra: -1 when the extra is missing, which selects the current list, and 1
     * for history.
     */
    private int index;

    /**
     * The scanner opens only when all three of these permissions are held.
     */
    public static String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_member_event);
    }

    @Override
    protected MemberActivityVipAdapter getAdapter(Context context) {
        return new MemberActivityVipAdapter(MemberEventActivity.this);
    }

    @Override
    protected IMemberCardEventContrast.Presenter getPresenter(IBasePageListContrast.View<MemberActivityVo> view) {
        return new MemberEventPresenter(MemberEventActivity.this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initData calls methods on mToolbar, so the toolbar must be created here first.
        mToolbar = new BusBaseToolbar(this);

        mToolbar.initToolbarWithBackAndTitle("会员活动");

    }

    @Override
    protected void initData() {
        super.initData();
        index = getIntent().getIntExtra("index", -1);
        // History mode changes the title and hides the history link, so a history page cannot open
        // another history page.
        if (index == 1){
            mToolbar.setTitle("会员历史活动");
            tvHistory.setVisibility(View.GONE);
        }else{
            tvHistory.setVisibility(View.VISIBLE);

            // Only the current list gets the right-hand action, so only it offers activity code
            // checks.
            mToolbar.setRightText("活动码核验");
            mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
                @Override
                public void onLeftClick() {
                    // A left click closes this screen.
                    finish();
                }

                @Override
                public void onRightClick() {
                    // If any permission is missing, the request is left to whatever EventBus
                    // subscriber handles this message, and the user has to tap again once
                    // permissions are granted.
                    if(!EasyPermissions.hasPermissions(activity(), PERMISSIONS)){
                        // 311: request for the missing permissions
                        EventBus.getDefault().post(new EventBusMessage<String[]>( 311, PERMISSIONS));
                    }else{
                        Intent intent = new Intent(activity(), QRCodeScanNewActivity.class);
                        // The scanner is started with index 1.
                        intent.putExtra("index", 1);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        // The venue name is updated only when a current venue exists and its name is not empty;
        // otherwise the previous text stays.
        if (venueInfoVo != null && !StringUtils.isEmpty(venueInfoVo.venueName)) {
            tvVenueName.setText(venueInfoVo.venueName + "");
        }
        // Guards against loading before the presenter exists; onRefresh itself does not check.
        if (presenter != null) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(MemberActivityVo memberActivityVo, int position, View v) {

    }

    /**
     * One handler serves both bound views and picks the action by view id.
     */
    @OnClick({R.id.tv_venue_name, R.id.tv_history})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.tv_venue_name:
                startActivity(new Intent(MemberEventActivity.this, VenueListActivity.class));
                break;
            case R.id.tv_history:
                // Opens a new instance of this activity with index 1 rather than switching the
                // current one, so Back returns to the current list.
                intent = new Intent(MemberEventActivity.this, MemberEventActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        // Only history mode adds a filter. For example, index -1 sends an empty map, while index 1
        // sends {outDateState: 1}.
        if (index == 1) {
            params.put("outDateState", index);
        }
        // presenter is used without a check, so callers such as onResume make sure it exists
        // first.
        presenter.listFirstPage(params);
    }

    @Override
    public void onLoadMore() {
        Map<String, Object> params = new HashMap<>();
        if (index == 1) {
            params.put("outDateState", index);
        }
        // The same filter as onRefresh, so later pages come from the same list as the first page.
        presenter.listNextPage(params);
    }
}

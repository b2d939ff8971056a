/*
 * Entry screen for verification records. It shows the current venue's name and sends taps to the
 * ticket record list, the activity record list or the venue list. The venue label is read again
 * from VenueRepository in onResume, so it shows whatever venue the repository holds as current
 * whenever this screen comes back to the front. A TicketCheckPresenter is created in initViews.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketCheckContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketCheckPresenter;

import java.util.List;

/**
 * 核验记录
 */
public class ValidRecordActivity extends BusBaseActivity<ITicketCheckContrast.Presenter> implements ITicketCheckContrast.View {
    private Intent intent;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_valid_record);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("核验记录");
        presenter = new TicketCheckPresenter(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        // When there is no current venue or its name is empty, the label keeps the text it already
        // had.
        if (venueInfoVo != null) {
            if(!StringUtils.isEmpty(venueInfoVo.venueName))
                tvVenueName.setText(venueInfoVo.venueName);
        }
    }

    @OnClick({R.id.tv_valid_ticket, R.id.tv_valid_activity,R.id.tv_venue_name})
    public void onViewClicked(View view) {

        // Each branch opens a new screen without extras; the ticket branch opens the monthly
        // ticket record list.
        switch (view.getId()) {
            case R.id.tv_valid_ticket:
                startActivity(new Intent(this,TicketValidRecordActivity.class));
                break;
            case R.id.tv_valid_activity:
                startActivity(new Intent(this,ActivityValidRecordActivity.class));
                break;
            case R.id.tv_venue_name:
                // No result is requested here; the label is updated only by the repository read in
                // onResume.
                intent = new Intent(this, VenueListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void resetPositionTitle() {

    }

    @Override
    public void validSuccess() {

    }

    @Override
    public void showPositionPop(List<PositionVo> positionVoList) {

    }

}

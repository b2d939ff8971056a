/*
 * Shows a paged list of ticket orders filtered by date and sales channel. The date comes from a
 * time picker and the channel from a popup filled by the presenter through showChanel. Both are
 * kept in fields, and onRefresh and onLoadMore send them with a page size of 10. initViews sets
 * today's date and asks the presenter for channels, and the presenter may set a default through
 * showCurrentChanel. onResume shows the venue name and reloads the first page whenever a venue id
 * is set.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.core.workbench.adapter.TicketCommodityAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketCommodityContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketCommodityPresenter;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 今日票务
 */
public class TicketCommodityActivity extends BusBasePageListActivity<TicketOrderVo, ITicketCommodityContrast.Presenter, TicketCommodityAdapter>
        implements ITicketCommodityContrast.View {

    //场馆名称
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;

    @BindView(R.id.tv_ticket_channel)
    TextView tvTicketChannel;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.rel)
    RelativeLayout layout;

    private TimePickerView pvTime;

    //当前选中的票务渠道
    private String channelId = "all";

    //当前选中的日期
    private String selectDate = "";

    private Intent intent;

    @Override
    protected ITicketCommodityContrast.Presenter getPresenter(IBasePageListContrast.View<TicketOrderVo> iView) {
        return new TicketCommodityPresenter(this);
    }

    @Override
    protected TicketCommodityAdapter getAdapter(Context context) {
        return new TicketCommodityAdapter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_commodity);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("今日票务");

        // The field and the label get the same zero-padded year-month-day string, so the first
        // request matches the date shown.
        selectDate = TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM-dd"));
        tvDate.setText(TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM-dd")));

        initTimePicker();
        presenter.queryChanel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        VenueInfoVo venueInfoVo = VenueRepository.getCurrentVenue();
        if (venueInfoVo != null && !StringUtils.isEmpty(venueInfoVo.venueName)) {
            tvVenueName.setText(venueInfoVo.venueName);
        }
        // With no venue id, no request is made and the list keeps its current contents.
        if (!StringUtils.isEmpty(VenueRepository.getVenueId())) {
            onRefresh();
        }
    }

    @Override
    public void noMessage() {
        super.noMessage();
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("暂时没有数据");
    }

    /**
     * Unlike noMessage, this does not call the base method; it only changes the empty-state image
     * and text.
     */
    @Override
    public void networkNoConnection() {
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("网络不佳，请重新请求");
    }

    @Override
    public void onRefresh() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("date", selectDate);
        // Both paging methods send the same three keys and the same size of 10, so the next page
        // continues the query of the first one.
        paramsMap.put("size", 10);
        paramsMap.put("channelId", channelId);

        presenter.listFirstPage(paramsMap);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("date", selectDate);
        paramsMap.put("channelId", channelId);
        paramsMap.put("size", 10);

        presenter.listNextPage(paramsMap);
    }

    @Override
    public void onItemClick(TicketOrderVo ticketOrderVo, int position, View view) {

    }

    @OnClick({R.id.tv_date, R.id.tv_ticket_channel, R.id.tv_venue_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                pvTime.show();
                break;
            case R.id.tv_ticket_channel:
                presenter.showChannel();
                break;
            case R.id.tv_venue_name:
                intent = new Intent(this, VenueListActivity.class);
                // VenueListActivity is started with index 1 here; the check screen opens it
                // without this extra.
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
        }
    }

    private void initTimePicker() {
        // The picked date is formatted, stored and shown. The refresh indicator is then switched
        // on instead of calling onRefresh directly.
        TimePickerBuilder timePickerBuilders = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy-MM-dd")));
            selectDate = TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
            tvDate.setText(selectDate);
            layoutRefresh.setRefreshing(true);
        });
        // Shows only the year, month and day columns; hours, minutes and seconds are hidden.
        timePickerBuilders.setType(new boolean[]{true, true, true, false, false, false});
        //定义显示时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // endDate, with its year set to 1900, is the earliest bound and nowDate is the latest. For
        // example, a tap today allows any day from the same calendar day in 1900 up to now, but no
        // future date.
        endDate.set(Calendar.YEAR, 1900);
        Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(new Date(System.currentTimeMillis()));
        timePickerBuilders.setRangDate(endDate, nowDate);
        // The picker opens on the current day.
        startDate.setTime(new Date(System.currentTimeMillis()));
        timePickerBuilders.setDate(startDate);
        timePickerBuilders.isCyclic(false);
        timePickerBuilders.setOutSideCancelable(true);
        pvTime = timePickerBuilders.build();
    }

    @Override
    public void showChanel(List<TicketChanelVo> list) {
        // A chosen channel updates the label, the field and the adapter, then reloads the first
        // page at once with the new channelId.
        PopupWindowUtils.ticketChannelDialog(this, layout, list, ticketChanelVo -> {
            tvTicketChannel.setText(ticketChanelVo.channelName + "");
            channelId = ticketChanelVo.id;
            mAdapter.setChannel(channelId);
            onRefresh();
        });

    }

    @Override
    public void showCurrentChanel(TicketChanelVo temp) {
        // Sets the default channel from the presenter without updating the adapter; it turns on
        // the refresh indicator instead of calling onRefresh.
        tvTicketChannel.setText(temp.channelName);
        channelId = temp.id;
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void toast(String msg) {

    }

}

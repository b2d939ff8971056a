/*
 * Shows a paged list of ticket verification records for one month, which the user picks with a
 * year-and-month wheel. selectDate holds the month in query form, and onRefresh and onLoadMore
 * both send it to the presenter as the "date" parameter, for the first page and the next page.
 * Picking a month rewrites the label and selectDate, then puts the list into its refreshing state.
 * Tapping a row stores that record on the presenter and opens the detail screen.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.workbench.adapter.TicketValidRecordAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketValidRecordContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketValidRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 票务核验记录
 */
public class TicketValidRecordActivity extends BusBasePageListActivity<TicketOrderInfoVo, ITicketValidRecordContrast.Presenter, TicketValidRecordAdapter> implements ITicketValidRecordContrast.View {

    private Intent intent;
    @BindView(R.id.tv_date)
    TextView tvDate;

    private TimePickerView pvTime;

    private String selectDate;

    @Override
    protected TicketValidRecordAdapter getAdapter(Context mContext) {
        // The passed context is not used; the adapter is built on this activity.
        return new TicketValidRecordAdapter(this);
    }

    @Override
    protected ITicketValidRecordContrast.Presenter getPresenter(IBasePageListContrast.View<TicketOrderInfoVo> view) {
        // The presenter gets this activity, which implements the record-list view contract,
        // instead of the view argument.
        return new TicketValidRecordPresenter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_valid_record);
    }

    @Override
    protected void initViews() {
        // pvTime is assigned only by initTimePicker at the end of this method, so the date label's
        // click handler relies on initViews having run.
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验记录");
        // selectDate keeps the query form of the month (four-digit year, hyphen, two-digit month),
        // while the label below uses the Chinese year/month form. Both must come from the same
        // date.
        selectDate = TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM"));
        tvDate.setText(TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy年MM月")));
        initTimePicker();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void loading() {
        super.loading();
    }

    @Override
    public void onRefresh() {
        HashMap<String,Object> params = new HashMap<>();
        // Both paging calls read selectDate when they are called, so the first page and the
        // following pages share the month picked last.
        params.put("date",selectDate);
        ((ITicketValidRecordContrast.Presenter) presenter).listFirstPage(params);
    }

    @Override
    public void onLoadMore() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("date",selectDate);
        ((ITicketValidRecordContrast.Presenter) presenter).listNextPage(params);
    }

    @OnClick({R.id.tv_date})
    public void onViewClicked(View view) {
        int i = view.getId();
       if (i == R.id.tv_date) {
            pvTime.show();
        }
    }


    @Override
    public void toast(String msg) {

    }

    @Override
    public void onItemClick(TicketOrderInfoVo item, int position, View v) {
        // The intent carries no extras; the tapped record is handed over by setting it as the
        // presenter's current item before the screen starts.
        presenter.setCurrentItem(item);
        intent = new Intent(this, TicketOrderValidRecordDetailActivity.class);
        startActivity(intent);
    }



    private void initTimePicker() {
        // selectDate is updated before the refresh state is set, so any refresh from here on
        // queries the newly picked month.
        TimePickerBuilder timeBuilder = new TimePickerBuilder(this, (date, v) -> {
            // Both strings come from the same millisecond value, so for a picked month of March
            // the label ends in "03月" and selectDate ends in "-03".
            tvDate.setText(TimeUtils.getTime(date.getTime(),new SimpleDateFormat("yyyy年MM月")));
            selectDate = TimeUtils.getTime(date.getTime(),new SimpleDateFormat("yyyy-MM"));
            // 下拉刷新
            layoutRefresh.setRefreshing(true);
        });
        // The six flags stand for year, month, day, hour, minute and second, so only the year and
        // month wheels are shown.
        timeBuilder.setType(new boolean[]{true, true, false, false, false, false});
        //默认选中时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the earliest pickable month falls in 1900; the month and
        // day stay those of the current time.
        startDate.set(1, 1900);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The range ends now, so no month after the current one can be picked.
        endDate.setTime(new Date());
        timeBuilder.setRangDate(startDate, endDate);
        // The wheel opens on the current month, which matches the label set in initViews.
        selectedDate.setTime(new Date());
        timeBuilder.setDate(selectedDate);
        timeBuilder.isCyclic(false);
        // Tapping outside closes the picker without running the callback, so label and selectDate
        // stay unchanged.
        timeBuilder.setOutSideCancelable(true);
        pvTime = timeBuilder.build();
    }
}

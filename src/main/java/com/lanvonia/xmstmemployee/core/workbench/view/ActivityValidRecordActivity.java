/*
 * Lists member verification records one month at a time, with a picker to change the month. The
 * base page-list activity calls onRefresh for the first page and onLoadMore for the next. Both
 * hand the presenter a map whose "date" entry is selectDate. The picker's confirm handler rewrites
 * selectDate and the label together and sets the refresh indicator. A tapped record is stored in
 * the presenter before the detail screen starts.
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
import com.lanvonia.xmstmemployee.core.workbench.adapter.MemberValidRecordAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketValidRecordContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketValidRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ActivityValidRecordActivity extends BusBasePageListActivity<TicketOrderInfoVo, ITicketValidRecordContrast.Presenter, MemberValidRecordAdapter> implements ITicketValidRecordContrast.View {
    @BindView(R.id.tv_date)
    TextView tvDate;
    private TimePickerView pvTime;
    private String selectDate;
    private Intent intent;

    @Override
    protected MemberValidRecordAdapter getAdapter(Context context) {
        // The context argument is not read; the adapter is built with this activity.
        return new MemberValidRecordAdapter(this);
    }

    @Override
    protected ITicketValidRecordContrast.Presenter getPresenter(IBasePageListContrast.View<TicketOrderInfoVo> view) {
        // The presenter is given this activity as its view, which works because the class
        // implements ITicketValidRecordContrast.View.
        return new TicketValidRecordPresenter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_valid_record);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员核验记录");

        // selectDate is the month sent as the "date" request parameter: a four-digit year, a dash,
        // then a two-digit month. It starts at the current month.
        selectDate = TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM"));
        // The label shows the same month in year 年 month 月 form, while selectDate keeps the dash
        // form the request needs.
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
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("date", selectDate);
        // Each request map is built fresh, so only the current selectDate and these fixed entries
        // reach the presenter.
        requestParam.put("index", 1);
        presenter.listFirstPage(requestParam);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("date", selectDate);
        requestParam.put("index", 1);
        presenter.listNextPage(requestParam);
    }

    @Override
    public void onItemClick(TicketOrderInfoVo item, int position, View v) {
        // setCurrentItem must come before startActivity so the presenter already holds the tapped
        // record when the detail screen opens.
        presenter.setCurrentItem(item);
        intent = new Intent(this, MemberCardValidRecordDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void toast(String msg) {

    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // pvTime is built in initTimePicker during initViews, so it exists before any
                // click can arrive.
                pvTime.show();
                break;
        }
    }

    private void initTimePicker() {
        // On confirm, the chosen month replaces selectDate and the refresh indicator is shown.
        // Later requests then use the new month.
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy年MM月")));
            selectDate = TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy-MM"));
            layoutRefresh.setRefreshing(true);
        });
        // The six flags pick which wheels show, in the order year, month, day, hour, minute,
        // second; only year and month are on.
        pvTimeBuilder.setType(new boolean[]{true, true, false, false, false, false});
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Only the year is moved back, so the range starts in 1900 and ends now, and months after
        // the current one cannot be chosen.
        startCalendar.set(Calendar.YEAR, 1900);
        endCalendar.setTime(new Date());
        pvTimeBuilder.setRangDate(startCalendar, endCalendar);

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        // The picker opens on the current month, matching the initial selectDate.
        pvTimeBuilder.setDate(startDate);
        pvTimeBuilder.isCyclic(false);
        // Tapping outside the picker closes it without calling the confirm handler, leaving
        // selectDate unchanged.
        pvTimeBuilder.setOutSideCancelable(true);
        pvTime = pvTimeBuilder.build();
    }
}

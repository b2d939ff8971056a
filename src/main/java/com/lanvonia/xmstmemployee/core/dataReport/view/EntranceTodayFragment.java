/*
 * Builds a data report screen with two top tabs: today's entrance figures, and ticket sales over a
 * today, yesterday, week or month date range. initViews creates the presenter, wires each
 * RecyclerView to its adapter, and selects the entrance tab and the Today range. lazyLoad and
 * clickView then ask the presenter for data, and the presenter calls back into the show methods,
 * which fill adapters or swap in empty-state text. The startDate and endDate fields are shared
 * state: every range click rewrites both, and queryTicketSales reads them. EventBus messages and
 * onVisible keep the venue label and the data current.
 */
package com.lanvonia.xmstmemployee.core.dataReport.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.dataReport.adapter.DataReportTodayAdapter;
import com.lanvonia.xmstmemployee.core.dataReport.adapter.TicketSaleChanelAdapter;
import com.lanvonia.xmstmemployee.core.dataReport.adapter.TicketSaleNumAdapter;
import com.lanvonia.xmstmemployee.core.dataReport.adapter.TicketSalesAdapter;
import com.lanvonia.xmstmemployee.core.dataReport.entity.DataReportVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;
import com.lanvonia.xmstmemployee.core.dataReport.interfaces.IDataReportTodayContrast;
import com.lanvonia.xmstmemployee.core.dataReport.presenter.DataReportTodayPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntranceTodayFragment extends BusBaseNewFragment<IDataReportTodayContrast.Presenter> implements IDataReportTodayContrast.View {

    @BindView(R.id.tv_today_data)
    TextView tvTodayData;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Container for the ticket sales tab; it is shown and the entrance list hidden when that tab
     * is chosen, and the reverse for the entrance tab.
     */
    @BindView(R.id.layout_ticket_condition)
    LinearLayout layoutTicketCondition;
    @BindView(R.id.rv_entrance_today)
    NonScrollRecyclerView rvEntranceToday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Holds the overall ticket sales figures, laid out three per row by initOverallTicketSales.
     */
    @BindView(R.id.rv_ticket_overall_ticket_sales)
    NonScrollRecyclerView rvTicketSales;


    public static EntranceTodayFragment newInstance() {
        return new EntranceTodayFragment();
    }


    @Override
    protected void initOnlyOnce() {


    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter is assigned here, before any init step or load, because lazyLoad and
        // clickView call it directly.
        presenter = new DataReportTodayPresenter(this);
        // Marks the entrance tab as chosen; lazyLoad reads this flag to decide which query to
        // send.
        tvTodayData.setSelected(true);
        tvDate.setText(TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy年MM月dd日")));

        // Both ends of the range start as the device's current date, matching the Today button
        // that initTextViewList selects; later range clicks take their time from
        // SigningUtils.getRealServiceTs instead of the device clock.
        startDate = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE);
        endDate = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE);

        // Order matters: setCurrentSelectedTv needs the bound text views collected first, and each
        // init helper must build its adapter before the presenter's show callbacks use it.
        initTextViewList();
        initEntranceToday();
        initOverallTicketSales();
        initAdapter();
        initTicketSaleAnalysis();
    }

    /**
     * Range buttons in index order: 0 today, 1 yesterday, 2 week, 3 month. setCurrentSelectedTv
     * and clickView rely on this order.
     */
    List<TextView> tvList = new ArrayList<>();

    private void initTextViewList() {
        tvList.add(tvToday);
        tvList.add(tvYesterday);
        tvList.add(tvWeek);
        tvList.add(tvMonth);
        setCurrentSelectedTv(0);
    }

    /**
     * Clears the selected state on all four range buttons, then sets it on the one at index, so
     * exactly one is selected. The index must be 0 to 3, and initTextViewList must have filled the
     * list first; otherwise ArrayList.get throws IndexOutOfBoundsException.
     */
    public void setCurrentSelectedTv(int index) {
        for (TextView textView : tvList) {
            textView.setSelected(false);
        }
        tvList.get(index).setSelected(true);
    }

    @BindView(R.id.rv_ticket_sale_num)
    NonScrollRecyclerView rvTicketSalesNum;
    @BindView(R.id.tv_ticket_sale_num_empty)
    TextView tvTicketSalesNumEmpty;

    private void initTicketSaleAnalysis() {
        rvTicketSalesNum.setLayoutManager(new LinearLayoutManager(activity()));
        ticketSaleNumAdapter = new TicketSaleNumAdapter(activity());
        rvTicketSalesNum.setAdapter(ticketSaleNumAdapter);
    }

    @BindView(R.id.rv_ticket_sale_channel)
    NonScrollRecyclerView rvTicketSalesChanel;
    @BindView(R.id.tv_chanel_empty)
    TextView tvChanelEmpty;

    private void initAdapter() {
        rvTicketSalesChanel.setLayoutManager(new LinearLayoutManager(activity()));
        ticketSaleChanelAdapter = new TicketSaleChanelAdapter(activity());
        rvTicketSalesChanel.setAdapter(ticketSaleChanelAdapter);

        // The sticky header decoration is built from the channel adapter itself, so the adapter
        // has to exist first; it draws headers supplied by that adapter.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(ticketSaleChanelAdapter);
        rvTicketSalesChanel.addItemDecoration(headersDecor);
    }

    private TicketSaleChanelAdapter ticketSaleChanelAdapter;
    private TicketSaleNumAdapter ticketSaleNumAdapter;

    private void initOverallTicketSales() {
        // Three columns, so the overall sales items flow in rows of three; for example, five items
        // fill one row and two cells of the next.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity(), 3);
        rvTicketSales.setLayoutManager(gridLayoutManager);
        ticketSalesAdapter = new TicketSalesAdapter(activity());
        rvTicketSales.setAdapter(ticketSalesAdapter);
    }

    private void initEntranceToday() {
        rvEntranceToday.setLayoutManager(new LinearLayoutManager(activity()));
        todayEntranceAdapter = new DataReportTodayAdapter(activity());
        rvEntranceToday.setAdapter(todayEntranceAdapter);
    }


    @Override
    protected void lazyLoad() {

        // Reloads whichever tab is chosen. The entrance tab sends the entrance query; otherwise
        // ticket sales are queried for the current startDate and endDate, so a reload keeps the
        // chosen range.
        if (tvTodayData.isSelected()) {
            presenter.queryEntranceToday();
        } else {
            queryTicketSales();
        }
    }

    private void queryTicketSales() {
        // Sends the range as a map keyed startDate and endDate, both strings in
        // TimeUtils.DATE_FORMAT_DATE form; for the Today range the two values are equal.
        HashMap<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        presenter.queryTicketSell(map);
    }

    private DataReportTodayAdapter todayEntranceAdapter;
    private TicketSalesAdapter ticketSalesAdapter;

    @OnClick({R.id.tv_today_data, R.id.tv_ticket_status, R.id.tv_venue_name, R.id.tv_date, R.id.tv_today, R.id.tv_yesterday, R.id.tv_week, R.id.tv_month})
    public void clickView(View view) {
        // tv_date is listed in OnClick but has no case here, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.tv_today_data:
                // Switching to the entrance tab queries first, then flips selection and
                // visibility: the entrance list and date label show, and the ticket sales
                // container hides.
                presenter.queryEntranceToday();
                tvTodayData.setSelected(true);
                tvTicketStatus.setSelected(false);
                rvEntranceToday.setVisibility(View.VISIBLE);
                layoutTicketCondition.setVisibility(View.GONE);
                tvDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ticket_status:
                // The ticket tab reloads with the range last chosen, not reset to Today, and hides
                // the entrance list and the date label.
                queryTicketSales();
                tvTodayData.setSelected(false);
                tvTicketStatus.setSelected(true);
                rvEntranceToday.setVisibility(View.GONE);
                layoutTicketCondition.setVisibility(View.VISIBLE);
                tvDate.setVisibility(View.GONE);
                break;
            case R.id.tv_venue_name:
                // VenueListActivity opens only when isLogined returns true; otherwise the click is
                // ignored.
                if (isLogined())
                    startActivity(new Intent(activity(), VenueListActivity.class));
                break;
            case R.id.tv_today:
                setCurrentSelectedTv(0);
                long realServiceTs = SigningUtils.getRealServiceTs();

                // Today sets both ends to the same date string, taken from the
                // SigningUtils.getRealServiceTs timestamp.
                startDate = endDate = TimeUtils.getTime(realServiceTs, TimeUtils.DATE_FORMAT_DATE);
                queryTicketSales();
                break;
            case R.id.tv_yesterday:
                setCurrentSelectedTv(1);
                long realServiceTs1 = SigningUtils.getRealServiceTs();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(realServiceTs1);
                // Calendar.add rolls across month and year bounds, so on day 1 of a month both
                // ends become the last day of the previous month.
                calendar.add(Calendar.DATE, -1);
                startDate = TimeUtils.getTime(calendar.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE);
                endDate = TimeUtils.getTime(calendar.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE);

                queryTicketSales();
                break;
            case R.id.tv_week:
                setCurrentSelectedTv(2);
                long realServiceTs2 = SigningUtils.getRealServiceTs();
                Calendar weekCal = Calendar.getInstance();
                weekCal.setTimeInMillis(realServiceTs2);

                // Value 1 is Calendar.SUNDAY. The set call resolves it within the calendar's
                // current week under the default locale's week rules, and that day becomes
                // startDate, while endDate is the current day from a second getRealServiceTs read.
                weekCal.set(Calendar.DAY_OF_WEEK, 1);
                startDate = TimeUtils.getTime(weekCal.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE);
                endDate = TimeUtils.getTime(SigningUtils.getRealServiceTs(), TimeUtils.DATE_FORMAT_DATE);

                queryTicketSales();
                break;
            case R.id.tv_month:
                setCurrentSelectedTv(3);
                long realServiceTs3 = SigningUtils.getRealServiceTs();
                Calendar monthCal = Calendar.getInstance();
                monthCal.setTimeInMillis(realServiceTs3);
                // Moving to day 1 keeps the month and year, so on day 17 the range runs from day 1
                // to day 17 of that month.
                monthCal.set(Calendar.DAY_OF_MONTH, 1);
                startDate = TimeUtils.getTime(monthCal.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE);
                endDate = TimeUtils.getTime(SigningUtils.getRealServiceTs(), TimeUtils.DATE_FORMAT_DATE);
                queryTicketSales();
                break;
        }
    }

    /**
     * Current ticket sales range as formatted date strings; written by initViews and each range
     * click, and read only by queryTicketSales.
     */
    private String startDate;
    private String endDate;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    private Intent intent;

    @Override
    protected int setContentResource() {
        return R.layout.fragment_data_report_common;
    }

    @Override
    protected void onVisible() {
        // Runs on each visibility change, so the venue label follows whatever VenueRepository
        // holds at that moment; a null venue or an empty name shows the placeholder prompt
        // instead.
        super.onVisible();
        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        if (currentVenue != null && !StringUtils.isEmpty(currentVenue.venueName)) {
            tvVenueName.setText(currentVenue.venueName + "");
        } else {
            tvVenueName.setText("请选择场馆");
        }
    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        switch (msg.type) {
            // Message type 8 reloads the selected tab and resets the venue label to the
            // placeholder prompt; type 9 reloads too but leaves the label as it is. Any other type
            // is ignored.
            case 8:
                lazyLoad();
                tvVenueName.setText("请选择场馆");
                break;
            case 9:
                UserInfo.getInstance();
                lazyLoad();
                break;
        }
    }

    @Override
    public void showEntranceToday(List<DataReportVo> dataReportList) {
        // The entrance and overall sales lists go straight to their adapters, with no empty-state
        // switching as the channel and count sections have.
        todayEntranceAdapter.setItems(dataReportList);
    }

    @Override
    public void showOverallTicketSales(List<DataReportVo> dataReportList) {
        ticketSalesAdapter.setItems(dataReportList);
    }

    @Override
    public void showTicketSalesChanel(List<TicketSalesVo.ChannelDetailBean> channelDetailBeanList) {
        // Shows the list and hides the empty text before filling the adapter;
        // showTicketSalesChanelEmpty does the reverse, so each call fully decides which of the two
        // is visible.
        rvTicketSalesChanel.setVisibility(View.VISIBLE);
        tvChanelEmpty.setVisibility(View.GONE);
        ticketSaleChanelAdapter.setItems(channelDetailBeanList);
    }

    @Override
    public void showTicketSalesChanelEmpty() {
        tvChanelEmpty.setVisibility(View.VISIBLE);
        rvTicketSalesChanel.setVisibility(View.GONE);
    }

    @Override
    public void showTicketSaleNum(List<TicketSalesVo.AnalysisBean> analysisBeanList) {
        // Uses the same list-or-empty toggling as the channel section, for the sales count
        // analysis.
        rvTicketSalesNum.setVisibility(View.VISIBLE);
        tvTicketSalesNumEmpty.setVisibility(View.GONE);
        ticketSaleNumAdapter.setItems(analysisBeanList);
    }

    @Override
    public void showTicketSaleNumEmpty() {
        tvTicketSalesNumEmpty.setVisibility(View.VISIBLE);
        rvTicketSalesNum.setVisibility(View.GONE);
    }
}

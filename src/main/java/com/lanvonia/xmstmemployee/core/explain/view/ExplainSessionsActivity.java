/*
 * Shows a venue's explain schedule: a horizontal strip of dates and, for the chosen date, morning
 * and afternoon grids of session times, each opening a session detail screen. Loading is chained:
 * onResume asks the presenter for the date list, getExplainDateListSuc picks a date and asks for
 * that day's arrangements, and explainDailyArrangeListSuc fills the two grids. curDate carries the
 * selected date across these calls and across returns to the screen. It is cleared only when a new
 * venue is picked, so the first date of the new list gets selected.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.adapter.ExplainDateAdapter;
import com.lanvonia.xmstmemployee.core.explain.adapter.ExplainTimeAdapter;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyArrangeVO;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyVO;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainSessionsContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainSessionsPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExplainSessionsActivity extends BusBaseActivity<IExplainSessionsContrast.Presenter> implements IExplainSessionsContrast.View {

    @BindView(R.id.tv_am_time)
    TextView tv_am_time;
    @BindView(R.id.tv_pm_time)
    TextView tv_pm_time;
    @BindView(R.id.rl_am)
    RelativeLayout rl_am;
    @BindView(R.id.rl_pm)
    RelativeLayout rl_pm;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_am_time)
    RecyclerView rv_am_time;
    @BindView(R.id.rv_pm_time)
    RecyclerView rv_pm_time;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;

    private ExplainDateAdapter dateAdapter;
    private ExplainTimeAdapter amAdapter, pmAdapter;
    /**
     * Empty means no date has been chosen yet; getExplainDateListSuc then selects the first date
     * from the list.
     */
    private String curDate = "";

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_sessions);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("讲解场次");

        // The presenter is assigned here, and the request paths below check it for null before
        // use.
        presenter = new ExplainSessionsPresenter(this);
        dateAdapter = new ExplainDateAdapter(this);

        LinearLayoutManager dateMgr = new LinearLayoutManager(this);
        dateMgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(dateMgr);
        rv_date.setAdapter(dateAdapter);
        // A date tap makes that date the selection and redraws the strip to move the highlight. It
        // then reloads the AM and PM grids for that date and the current venue.
        dateAdapter.setOnItemClickListener((item, position, v) -> {
            curDate = (String) item;
            dateAdapter.setSelectDate(curDate);
            dateAdapter.notifyDataSetChanged();
            //列表
            if (presenter != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("explainDate", curDate);
                map.put("venueId", VenueRepository.getVenueId());
                presenter.explainDailyArrangeList(map);
            }
        });

        // Three session times per row.
        rv_am_time.setLayoutManager(new GridLayoutManager(activity(), 3));
        amAdapter = new ExplainTimeAdapter(this);
        rv_am_time.setAdapter(amAdapter);
        // Both grids open SessionsDetailActivity with the session's startDateTime as the "date"
        // extra.
        amAdapter.setOnItemClickListener((item, position, v) -> {
            MktExplainDailyArrangeVO vo = (MktExplainDailyArrangeVO) item;
            Intent intent = new Intent(this, SessionsDetailActivity.class);
            intent.putExtra("date", vo.startDateTime);
            startActivity(intent);
        });

        rv_pm_time.setLayoutManager(new GridLayoutManager(activity(), 3));
        pmAdapter = new ExplainTimeAdapter(this);
        rv_pm_time.setAdapter(pmAdapter);
        pmAdapter.setOnItemClickListener((item, position, v) -> {
            MktExplainDailyArrangeVO vo = (MktExplainDailyArrangeVO) item;
            Intent intent = new Intent(this, SessionsDetailActivity.class);
            intent.putExtra("date", vo.startDateTime);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the date list and grids are reloaded each time.
        // curDate is kept, so the date chosen earlier stays selected.
        super.onResume();

        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        if (currentVenue != null) {
            if (!StringUtils.isEmpty(currentVenue.venueName)) {
                tvVenueName.setText(currentVenue.venueName);
            }
        }
        if (presenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("venueId", VenueRepository.getVenueId());
            presenter.getExplainDateList(map);
        }
    }

    @OnClick({R.id.tv_venue_name})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_venue_name: {
                startActivityForResult(new Intent(this, VenueListActivity.class), 1);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                if (presenter != null) {
                    // Cleared so that the next date list selects its own first date instead of
                    // keeping a date from the previous venue.
                    curDate = "";

                    Map<String, Object> map = new HashMap<>();
                    map.put("venueId", VenueRepository.getVenueId());
                    presenter.getExplainDateList(map);
                }
            }
            break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void explainDailyArrangeListSuc(MktExplainDailyVO mktExplainDailyVO) {
        // Each half of the day is shown only when its list has items; otherwise its section is
        // hidden and the adapter keeps its old items. The header shows the first session's time,
        // or the first and last joined by a dash. For example, times 09:00, 10:00 and 11:00 give
        // 09:00-11:00, which is a true range only if the list is in time order.
        if (mktExplainDailyVO.amArrangeList != null && !mktExplainDailyVO.amArrangeList.isEmpty()) {
            rl_am.setVisibility(View.VISIBLE);
            amAdapter.setItems(mktExplainDailyVO.amArrangeList);
            if (mktExplainDailyVO.amArrangeList.size() == 1) {
                tv_am_time.setText(mktExplainDailyVO.amArrangeList.get(0).arrangeTime);
            } else {
                int maxSize = mktExplainDailyVO.amArrangeList.size();
                tv_am_time.setText(mktExplainDailyVO.amArrangeList.get(0).arrangeTime + "-" + mktExplainDailyVO.amArrangeList.get(maxSize - 1).arrangeTime);
            }
        } else {
            rl_am.setVisibility(View.GONE);
        }

        if (mktExplainDailyVO.pmArrangeList != null && !mktExplainDailyVO.pmArrangeList.isEmpty()) {
            rl_pm.setVisibility(View.VISIBLE);
            pmAdapter.setItems(mktExplainDailyVO.pmArrangeList);
            if (mktExplainDailyVO.pmArrangeList.size() == 1) {
                tv_pm_time.setText(mktExplainDailyVO.pmArrangeList.get(0).arrangeTime);
            } else {
                int maxSize = mktExplainDailyVO.pmArrangeList.size();
                tv_pm_time.setText(mktExplainDailyVO.pmArrangeList.get(0).arrangeTime + "-" + mktExplainDailyVO.pmArrangeList.get(maxSize - 1).arrangeTime);
            }
        } else {
            rl_pm.setVisibility(View.GONE);
        }
    }

    @Override
    public void getExplainDateListSuc(List<String> dateList) {
        // A null or empty list leaves the strip and grids unchanged and sends no arrangement
        // request.
        if (dateList != null && !dateList.isEmpty()) {
            if (StringUtils.isEmpty(curDate)) {
                curDate = dateList.get(0);
                dateAdapter.setSelectDate(curDate);
            }
            // When curDate was already set, the adapter keeps the selection it had, and the
            // arrangements are requested for that date.
            dateAdapter.setItems(dateList);
            //列表
            if (presenter != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("explainDate", curDate);
                map.put("venueId", VenueRepository.getVenueId());
                presenter.explainDailyArrangeList(map);
            }
        }
    }
}

/*
 * Shows the user's explain records for the current venue as a paged list, filtered to this month
 * or last month, and lets each row be cancelled, started, finished or show an evaluation QR code.
 * Every list request is built from monthType and the venue id held by VenueRepository: onRefresh
 * asks for the first page and onLoadMore for the following ones. Switching the month or the venue
 * therefore only has to change that state and reload. Row actions ask for confirmation in a
 * dialog, show the loading dialog, then pass a map of id and state to the presenter.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.adapter.ExplainRecordAdapter;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnumSip;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainRecordContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainRecordPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我的讲解
 */
public class ExplainRecordActivity extends BusBasePageListActivity<ExplainInfoVo, IExplainRecordContrast.Presenter, ExplainRecordAdapter> implements IExplainRecordContrast.View {

    @BindView(R.id.tv_cur_month)
    TextView tv_cur_month;
    @BindView(R.id.tv_last_month)
    TextView tv_last_month;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    private Intent intent;
    /**
     * Month filter sent with every list request: "1" for the current-month tab and "2" for the
     * last-month tab, as set in click. It starts at "1" unless the launching intent overrides it.
     */
    private String monthType = "1";

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_record);
    }

    @Override
    protected ExplainRecordAdapter getAdapter(Context context) {
        return new ExplainRecordAdapter(this);
    }

    @Override
    protected IExplainRecordContrast.Presenter getPresenter(IBasePageListContrast.View<ExplainInfoVo> view) {
        return new ExplainRecordPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.setTitle("我的讲解");
        mToolbar.setRightTextIcon("讲解场次", R.drawable.ic_explain_apply);
        mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                startActivity(new Intent(activity(), ExplainSessionsActivity.class));
            }
        });

        // Only an explicit monthType extra changes the tab colours here. Without it the default
        // "1" is kept and the layout's own colours stand. Any value other than "1" is treated as
        // the last-month tab.
        if (getIntent().hasExtra("monthType")) {
            monthType = getIntent().getStringExtra("monthType");
            if (monthType.equals("1")) {
                tv_cur_month.setTextColor(Color.parseColor("#183ce5"));
                tv_last_month.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_cur_month.setTextColor(Color.parseColor("#999999"));
                tv_last_month.setTextColor(Color.parseColor("#183ce5"));
            }
        }
    }

    @Override
    public void onItemClick(ExplainInfoVo item, int position, View v) {
        // Rows report clicks on the cancel and operate views; any other view id is ignored.
        switch (v.getId()) {
            case R.id.tv_cancel: {
                //取消
                MbsDialogUtils.getInstance(this).builder()
                        .setContentText("是否要取消讲解？")
                        .setBtnSubmitText("确定")
                        .setBtnCancelText("取消")
                        .onPositiveClickListener(() -> {
                            // Runs only after the user confirms. The loading dialog is shown
                            // first, then the cancel request goes out with the row id and state
                            // -1.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", item.id);
                            map.put("state", -1);
                            loading();
                            presenter.cancel(map);
                        })
                        .show();
            }
            break;
            case R.id.tv_operate: {
                //开始/结束
                ExplainStateEnumSip state = ExplainStateEnumSip.fromState(item.explainState);
                switch (state) {
                    case ING:
                    case NOT_STARTED: {
                        //开始
                        MbsDialogUtils.getInstance(this).builder()
                                .setContentText("是否要开始讲解？")
                                .setBtnSubmitText("确定")
                                .setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", item.id);
                                    map.put("state", 2);
                                    loading();
                                    presenter.start(map);
                                }).show();
                    }
                    break;
                    case EXPLAINING: {
                        //结束
                        MbsDialogUtils.getInstance(this).builder()
                                .setContentText("是否要结束讲解？")
                                .setBtnSubmitText("确定")
                                .setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", item.id);
                                    map.put("state", 3);
                                    loading();
                                    presenter.finish(map);
                                }).show();
                    }
                    break;
                    case COMPLETED: {
                        //评价
                        BusDialogUtils.activityQrCodeDialog(this, item.assessUrl, "评价码", "请游客通过微信扫码评价", empty -> {
                        });
                    }
                    break;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Loads the first page. startDateTime is always sent empty, so the month is chosen only by
     * monthType.
     */
    @Override
    public void onRefresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDateTime", "");
        map.put("monthType", monthType);
        map.put("venueId", VenueRepository.getVenueId());
        presenter.listFirstPage(map);
    }

    /**
     * Asks for the next page with the same filters as onRefresh, so added pages match the list
     * already shown.
     */
    @Override
    public void onLoadMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDateTime", "");
        map.put("monthType", monthType);
        map.put("venueId", VenueRepository.getVenueId());
        presenter.listNextPage(map);
    }

    @Override
    public void loading() {
        showLoadingDialog("");
    }

    /**
     * Only sets the refresh layout to its refreshing state; unlike refreshData1, it does not call
     * onRefresh itself.
     */
    @Override
    public void refreshData() {
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void refreshData1() {
        onRefresh();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the list is put into its refreshing state each
        // time, not only on first start.
        refreshData();
        super.onResume();

        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        // The venue label is overwritten only with a non-empty name; otherwise the previous text
        // stays.
        if (currentVenue != null) {
            if (!StringUtils.isEmpty(currentVenue.venueName)) {
                tvVenueName.setText(currentVenue.venueName);
            }
        }
    }

    /**
     * Taking the adapter away recycles every row, which cancels the elapsed-time timers of tours
     * under way.
     */
    @Override
    protected void onDestroy() {
        rvRecord.setAdapter(null);
        super.onDestroy();
    }

    /**
     * The month tabs switch monthType, recolour both tabs and refresh. The toolbar title needs a
     * double tap. The venue label opens the venue picker with request code 1, which
     * onActivityResult matches.
     */
    @OnClick({R.id.tv_cur_month, R.id.tv_last_month, R.id.tv_toolbar_title, R.id.tv_venue_name, R.id.iv_temporary_explain})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cur_month:
                monthType = "1";
                tv_cur_month.setTextColor(Color.parseColor("#183ce5"));
                tv_last_month.setTextColor(Color.parseColor("#999999"));
                refreshData();
                break;
            case R.id.tv_last_month:
                monthType = "2";
                tv_cur_month.setTextColor(Color.parseColor("#999999"));
                tv_last_month.setTextColor(Color.parseColor("#183ce5"));
                refreshData();
                break;
            case R.id.tv_toolbar_title:
                exitBy2Click();
                break;
            case R.id.iv_temporary_explain:
                startActivity(new Intent(this, TemporaryExplainActivity.class));
                break;
            case R.id.tv_venue_name:
                startActivityForResult(new Intent(this, VenueListActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns before any reload. A confirmed venue change under
        // request code 1 reloads the first page with the new venue id from VenueRepository.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                onRefresh();
            }
            break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so all instances of this screen share one double-tap window. It is set on the UI
     * thread and cleared from the Timer's background thread.
     */
    private static Boolean isExit = false;

    /**
     * 一秒内点击标题两下，列表滚动回顶部
     */
    private void exitBy2Click() {
        // The first tap opens a 1000 ms window, and a second tap inside it scrolls the list to the
        // top. A tap after the Timer has cleared the flag starts a new window. Each first tap
        // creates a new Timer.
        if (!isExit) {
            isExit = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 1000);
        } else {
            rvRecord.smoothScrollToPosition(0);
            Log.e("test", "smoothScrollToPosition");
        }
    }
}

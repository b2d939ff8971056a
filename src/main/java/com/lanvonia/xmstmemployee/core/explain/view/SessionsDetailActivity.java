/*
 * Shows the explanation sessions of one date for the current venue as a two-column grid plus a
 * detail panel for the selected session, from which the user can claim, cancel, start or end it or
 * show its evaluation code. initData asks the presenter for the sessions, getArrangePageSuc picks
 * or keeps the current session, and updateViews fills the panel and sets the state field that
 * click later reads to choose an action. Each confirmed action goes to the presenter with the
 * session id, and refreshData re-requests the same date and venue. A five-second timer re-runs
 * updateViews so time-dependent buttons change without a reload, and onDestroy disposes that
 * timer.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.adapter.SessionDetailAdapter;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnum;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainArrangePageVO;
import com.lanvonia.xmstmemployee.core.explain.interfaces.ISessionsDetailContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.SessionsDetailPresenter;
import com.lanvonia.xmstmemployee.core.find.view.GlideRoundTransform;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: 场次详情
 */
public class SessionsDetailActivity extends BusBaseActivity<ISessionsDetailContrast.Presenter> implements ISessionsDetailContrast.View {

    /**
     * Operate-button mode written by updateViews and read by click: 1 claim, 2 taken by another
     * user (disabled), 3 cancel own claim, 4 start, 5 end, 6 show evaluation code, 7 session
     * passed unclaimed (disabled); click acts only on 1, 3, 4, 5 and 6.
     */
    private int state;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_explain_area)
    TextView tv_explain_area;
    @BindView(R.id.tv_explain_start_time)
    TextView tv_explain_start_time;
    @BindView(R.id.tv_content)
    FolderTextView tv_content;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.tv_explain_status)
    TextView tv_explain_status;
    @BindView(R.id.rl_operate)
    RelativeLayout rl_operate;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    /**
     * Five-second interval started in initData, kept so onDestroy can dispose it.
     */
    private Disposable timer;
    private SessionDetailAdapter detailAdapter;
    /**
     * Session shown in the detail panel; null until the first list arrives or an item is tapped,
     * and updateViews dereferences it, so it must not run while this is null.
     */
    private MktExplainArrangePageVO curPageVo;
    /**
     * Date extra from the launching intent, reused by refreshData so every reload asks for the
     * same day.
     */
    private String date;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_session_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("场次详情");

        presenter = new SessionsDetailPresenter(this);

        rv_detail.setLayoutManager(new GridLayoutManager(activity(), 2));
        detailAdapter = new SessionDetailAdapter(this);
        rv_detail.setAdapter(detailAdapter);
        // Tapping a cell makes that session current, redraws the panel, then tells the adapter the
        // new selection and redraws every cell so the previous selection is redrawn too.
        detailAdapter.setOnItemClickListener((o, position, view) -> {
            curPageVo = (MktExplainArrangePageVO) o;
            updateViews();

            detailAdapter.setSelectPageVo(curPageVo);
            detailAdapter.notifyDataSetChanged();
        });
        // The fold link opens the full text in a message dialog; content is the explainContact
        // last set by updateViews, so nothing opens before a session is shown or when that text is
        // empty.
        tv_content.setOnCustomLinkClickListener(new FolderTextView.OnCustomLinkClickListener() {
            @Override
            public void onCustomLinkClick() {
                if (!StringUtils.isEmpty(content)) {
                    BusDialogUtils.createMessageDialog(SessionsDetailActivity.this, "", content, "知道了", null, false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        date = getIntent().getStringExtra("date");
        if (presenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("venueId", VenueRepository.getVenueId());
            presenter.getArrangePage(map);
        }
        // The interval only re-evaluates the session already held and fetches nothing; ticks
        // arrive on the main thread because updateViews touches views.
        timer = Observable.interval(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (curPageVo != null) {
                        updateViews();
                    }
                });
    }

    private void updateViews() {
        // Made visible first because the COMPLETED and FINISHED branches below may hide it;
        // without this, a panel hidden for one session would stay hidden after selecting another.
        rl_operate.setVisibility(View.VISIBLE);
        tv_title.setText(curPageVo.themeName);

        String explainArea = "集合地点：" + curPageVo.rallyPoint;
        // indexOf finds the value after the label so only the value is coloured #333333; with
        // rallyPoint "Hall A" the label "集合地点：" is 5 characters, so characters 5 to 11 are
        // coloured.
        int startPos = explainArea.indexOf(curPageVo.rallyPoint);
        SpannableStringUtils.getInstance(explainArea)
                .setForegroundColor(startPos, startPos + curPageVo.rallyPoint.length(), Color.parseColor("#333333"))
                .setText(tv_explain_area);

        String explainStartTime = curPageVo.startDateTime;
        String time = "讲解时间：" + explainStartTime;
        startPos = time.indexOf(explainStartTime);
        SpannableStringUtils.getInstance(time)
                .setForegroundColor(startPos, startPos + explainStartTime.length(), Color.parseColor("#333333"))
                .setText(tv_explain_start_time);
        // 认领
        if (StringUtils.isEmpty(curPageVo.explainerId)) {
            state = 1;
            tv_operate.setText("认领讲解");
            tv_operate.setEnabled(true);
        } else if (UserInfo.getInstance().userId.equals(curPageVo.explainerId)) {
            // 取消
            tv_operate.setText("取消讲解");
            tv_operate.setEnabled(true);
            state = 3;
        } else {
            // Another user holds the claim; state 2 also makes the block below skip, so this
            // disabled button stays whatever the session state is.
            state = 2;
            tv_operate.setText("任务已被领取");
            tv_operate.setEnabled(false);
        }

        // fromState maps the numeric state to the enum whose title labels the badge; each case
        // sets a matching background and text colour, with COMPLETED and FINISHED sharing one
        // background.
        ExplainStateEnum explainStateEnum = ExplainStateEnum.fromState(curPageVo.explainState);
        tv_explain_status.setText(explainStateEnum.title);
        switch (explainStateEnum) {
            // 待认领
            case CALLING:
                tv_explain_status.setBackgroundResource(R.drawable.bg_explain_state_calling3);
                tv_explain_status.setTextColor(Color.parseColor("#34b091"));
                break;
            // 未开始
            case NOT_STARTED:
                tv_explain_status.setBackgroundResource(R.drawable.bg_explain_state_not_start);
                tv_explain_status.setTextColor(Color.parseColor("#183ce5"));
                break;
            // 进行中
            case ING:
                tv_explain_status.setBackgroundResource(R.drawable.bg_explain_state_ing2);
                tv_explain_status.setTextColor(Color.parseColor("#ffffff"));
                break;
            // 已完成
            case COMPLETED:
                tv_explain_status.setBackgroundResource(R.drawable.bg_explain_state_finish3);
                tv_explain_status.setTextColor(Color.parseColor("#34b091"));
                break;
            // 已过场
            case FINISHED:
                tv_explain_status.setBackgroundResource(R.drawable.bg_explain_state_finish3);
                tv_explain_status.setTextColor(Color.parseColor("#b8b7b7"));
                break;
            default:
                break;
        }

        // 任务已被他人领取时不再调整操作按钮
        if (state != 2) {
            switch (explainStateEnum) {
                case CALLING:
                case NOT_STARTED:
                    // curTime and advanceExplainTime are compared as strings with compareTo, so
                    // ordering is character by character; once the current time sorts after the
                    // advance time, both an unclaimed viewer and the claimer get the start button.
                    String curTime = TimeUtils.getTime(System.currentTimeMillis());
                    if ((state == 1 || state == 3) && curTime.compareTo(curPageVo.advanceExplainTime) > 0) {
                        state = 4;
                        tv_operate.setText("开始讲解");
                        tv_operate.setEnabled(true);
                    }
                    break;
                // 进行中
                case ING:
                    // Any viewer not held back by state 2, claimed or not, gets the end button.
                    state = 5;
                    tv_operate.setText("结束讲解");
                    tv_operate.setEnabled(true);
                    break;
                // 已完成(讲解时间>=12,显示评价码展示按钮,否则不显示按钮)
                case COMPLETED:
                    // An unclaimed completed session only shows a disabled notice; the claimer
                    // gets the evaluation-code button.
                    if (state == 1) {
                        state = 7;
                        tv_operate.setText("讲解已过场");
                        tv_operate.setEnabled(false);
                    } else {
                        state = 6;
                        tv_operate.setText("评价码");
                        tv_operate.setEnabled(true);
                    }
                    // An explainTime below 12 hides the whole operate panel: 10 hides it, 12 keeps
                    // it.
                    if (curPageVo.explainTime < 12) {
                        rl_operate.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(curPageVo.realEndTime)) {
                        // realEndTime must match this pattern exactly; a ParseException is
                        // rethrown unchecked.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date realEndTime = sdf.parse(curPageVo.realEndTime);
                            // The panel disappears 15 minutes after the real end, 15*60*1000 =
                            // 900000 ms, so a session that ended at 10:00:00 keeps its button
                            // until 10:15:00; every timer tick checks this again.
                            if (System.currentTimeMillis() > realEndTime.getTime() + 15 * 60 * 1000) {
                                rl_operate.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    break;
                // 已过场
                case FINISHED:
                    rl_operate.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        // Kept for the fold-link dialog set up in initViews.
        content = curPageVo.explainContact;
        tv_content.setText(curPageVo.explainContact);
        // The current drawable serves as placeholder, so switching sessions keeps the old picture
        // until the new one loads; a failed load shows icon_default_detail, and
        // GlideRoundTransform is given 2.
        Glide.with(this).load(curPageVo.imgUrl).dontAnimate()
                .placeholder(iv_pic.getDrawable())
                .transform(new GlideRoundTransform(this, 2))
                .error(R.drawable.icon_default_detail)
                .into(iv_pic);
    }

    @OnClick({R.id.tv_operate})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_operate:
                // Branches follow the state left by the last updateViews; states 2 and 7 have no
                // case, so a tap in them does nothing.
                switch (state) {
                    case 1:
                        // 认领讲解
                        MbsDialogUtils.getInstance(this).builder().setContentText("是否要认领讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    // Each confirmed action sends only the session id to the
                                    // presenter; cancel, start and end below repeat this pattern
                                    // with their own presenter call.
                                    if (presenter != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id", curPageVo.id);
                                        presenter.receive(map);
                                    }
                                }).show();
                        break;
                    case 3:
                        // 取消讲解
                        MbsDialogUtils.getInstance(this).builder().setContentText("是否要取消讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    if (presenter != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id", curPageVo.id);
                                        presenter.cancel(map);
                                    }
                                }).show();
                        break;
                    case 4:
                        // 开始讲解
                        MbsDialogUtils.getInstance(this).builder().setContentText("是否要开始讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    if (presenter != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id", curPageVo.id);
                                        presenter.start(map);
                                    }
                                }).show();
                        break;
                    case 5:
                        // 结束讲解
                        MbsDialogUtils.getInstance(this).builder().setContentText("是否要结束讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    if (presenter != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("id", curPageVo.id);
                                        presenter.finish(map);
                                    }
                                }).show();
                        break;
                    // Opens the QR dialog for assessUrl with an empty callback and makes no
                    // presenter call.
                    case 6:
                        // 评价码
                        BusDialogUtils.activityQrCodeDialog(this, curPageVo.assessUrl, "评价码",
                                "请游客通过微信扫码评价", tag -> {
                                });
                        break;
                }

                break;
            default:
                break;
        }
    }

    private String content;

    @Override
    public void getArrangePageSuc(List<MktExplainArrangePageVO> arrangePageVO) {
        // With a session already selected, the entry with the same id in the new list replaces it
        // so fresh fields are shown; if no id matches, the old object stays current.
        if (curPageVo != null) {
            for (MktExplainArrangePageVO vo : arrangePageVO) {
                if (curPageVo.id.equals(vo.id)) {
                    curPageVo = vo;
                    break;
                }
            }
        } else if (!arrangePageVO.isEmpty()) {
            // With no selection yet, the first session becomes current; an empty list leaves
            // nothing selected.
            curPageVo = arrangePageVO.get(0);
        }
        if (curPageVo != null) {
            updateViews();
        }

        // The selection is handed to the adapter before the items, and is still null when both the
        // previous selection and the list are empty.
        detailAdapter.setSelectPageVo(curPageVo);
        detailAdapter.setItems(arrangePageVO);
    }

    @Override
    public void refreshData() {
        // Repeats the initData request with the stored date and the venue id read again from
        // VenueRepository.
        if (presenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("venueId", VenueRepository.getVenueId());
            presenter.getArrangePage(map);
        }
    }

    @Override
    public void finishSuc() {
        // Ending a session at once shows the same evaluation-code dialog as state 6, using
        // whichever curPageVo is current when this arrives.
        BusDialogUtils.activityQrCodeDialog(this, curPageVo.assessUrl, "评价码",
                "请游客通过微信扫码评价", tag -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval so updateViews no longer runs on a destroyed activity.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }
}

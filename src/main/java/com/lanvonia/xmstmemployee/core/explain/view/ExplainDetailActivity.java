/*
 * Shows one explanation record in two pager tabs, an info page and an evaluation page, and offers
 * cancel, start, finish or evaluation-code actions based on its state. initData reads the
 * ExplainInfoVo extra and asks the presenter for details by id. The presenter answers through
 * showExplain and showStatus. showStatus stores the state in tempEnum, and the operate button's
 * click handler reads tempEnum to pick its action. The detail is queried again when refreshData
 * runs or when event type 800 arrives, which both fragments post from lazyLoad.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.explain.adapter.ExplainDetailViewPagerAdapter;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnum;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainDetailContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainDetailPresenter;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExplainDetailActivity extends BusBaseActivity<IExplainDetailContrast.Presenter> implements IExplainDetailContrast.View {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    /**
     * Holds the launching intent; it is assigned in initData and read only there.
     */
    private Intent intent;
    private ExplainDetailViewPagerAdapter pageAdapter;

    /**
     * Last state passed to showStatus. It stays NOT_STARTED until the first detail arrives, and it
     * alone decides what tv_operate does.
     */
    private ExplainStateEnum tempEnum = ExplainStateEnum.NOT_STARTED;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_explain_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("讲解服务");
        presenter = new ExplainDetailPresenter(this);
        pageAdapter = new ExplainDetailViewPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pageAdapter);
        // Keeps the tab labels in step when the user swipes the pager instead of tapping a tab.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The order of these adds must match the pager's page order: index 0 is the info page and
        // index 1 is the evaluation page. setCurrentTab indexes into this list directly.
        tvList.add(tvDetailInfo);
        tvList.add(tvEvaluate);
        setCurrentTab(0);
    }

    /**
     * Clears the selected state and bold face on every tab label, then marks the one at position
     * and smoothly moves the pager there. Only 0 and 1 are valid; any other value throws from
     * tvList.get.
     */
    private void setCurrentTab(int position) {
        for (TextView tvTemp : tvList) {
            tvTemp.setSelected(false);
            tvTemp.setTypeface(Typeface.DEFAULT);
        }

        TextView view = tvList.get(position);
        view.setSelected(true);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        vp.setCurrentItem(position, true);
    }

    /**
     * As a field initializer this runs when the object is constructed, so the list exists before
     * initViews adds to it.
     */
    List<TextView> tvList = new ArrayList<>();

    @Override
    protected void initData() {
        intent = getIntent();
        // The extra key must match the one used by whoever starts this screen. The queried detail
        // is passed on to ExplainEvaluateCodeActivity under that key.
        explainInfoVo = (ExplainInfoVo) intent.getSerializableExtra("ExplainInfoVo");
        queryDetail();
    }

    /**
     * Does nothing when the extra was missing or the presenter has not been created yet; otherwise
     * it sends only the id.
     */
    private void queryDetail() {
        if (explainInfoVo != null && presenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", explainInfoVo.id);
            presenter.queryExplainDetail(map);
        }
    }

    /**
     * The record passed in by the caller. Only its id is used, as the key for every request.
     */
    private ExplainInfoVo explainInfoVo;

    @OnClick({R.id.tv_detail_info, R.id.tv_evaluate, R.id.tv_cancel, R.id.tv_operate})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_detail_info:
                setCurrentTab(0);
                break;
            case R.id.tv_evaluate:
                setCurrentTab(1);
                break;
            case R.id.tv_cancel:
                // After the user confirms, sends the id with state -1. loading() shows progress
                // before the presenter call.
                MbsDialogUtils.getInstance(ExplainDetailActivity.this).builder().setContentText("是否要取消讲解？")
                        .setBtnSubmitText("确定").setBtnCancelText("取消")
                        .onPositiveClickListener(() -> {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", explainInfoVo.id);
                            map.put("state", -1);
                            loading();
                            presenter.cancel(map);
                        }).show();
                break;
            case R.id.tv_operate:
                // The action depends on the last status shown. CANCELED and unknown states fall to
                // default and do nothing, and showStatus hides the button in those states.
                switch (tempEnum) {
                    case NOT_STARTED:
                        MbsDialogUtils.getInstance(ExplainDetailActivity.this).builder().setContentText("是否要开始讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", explainInfoVo.id);
                                    // Start request carries state 2.
                                    map.put("state", 2);
                                    loading();
                                    presenter.start(map);
                                }).show();
                        break;
                    case ING:
                        MbsDialogUtils.getInstance(ExplainDetailActivity.this).builder().setContentText("是否要结束讲解？")
                                .setBtnSubmitText("确定").setBtnCancelText("取消")
                                .onPositiveClickListener(() -> {

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", explainInfoVo.id);
                                    // Finish request carries state 3.
                                    map.put("state", 3);
                                    loading();
                                    presenter.finish(map);
                                }).show();
                        break;
                    case FINISHED:
                        // Show the evaluation QR code for this explanation
                        Intent intent = new Intent(this, ExplainEvaluateCodeActivity.class);
                        // Sends the detail returned by the query (mExplainInfoVo), not the intent
                        // extra read in initData.
                        intent.putExtra("ExplainInfoVo", mExplainInfoVo);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onMsgBase(EventBusMessage msg) {
        super.onMsgBase(msg);
        // Both fragments post type 800 from lazyLoad, so the detail is queried again each time a
        // tab loads.
        if (msg.type == 800) {
            queryDetail();
        }
    }

    @Override
    public void showExplain(ExplainInfoVo item) {
        // Keeps the latest queried detail for the evaluation-code screen.
        this.mExplainInfoVo = item;
    }

    @Override
    public void showStatus(int state) {
        // The enum's title is set first. Each named case then overwrites it with its own text, so
        // the enum title stays on screen only in the default case.
        tempEnum = ExplainStateEnum.fromState(state);
        tvStatus.setText(tempEnum.title);
        switch (tempEnum) {
            case NOT_STARTED:
                tvCancel.setVisibility(View.VISIBLE);
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText("开始讲解");
                tvStatus.setText("讲解待开始");
                tvStatus.setSelected(true);
                break;
            case ING:
                tvCancel.setVisibility(View.GONE);
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText("结束讲解");
                tvStatus.setText("讲解进行中");
                tvStatus.setSelected(true);
                break;
            // Unlike the other cases, this leaves tvStatus's selected flag as the previous call
            // left it.
            case CANCELED:
                tvStatus.setText("讲解已取消");
                tvCancel.setVisibility(View.GONE);
                tvOperate.setVisibility(View.GONE);
                break;
            case FINISHED:
                tvCancel.setVisibility(View.GONE);
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText("讲解评价码");
                tvStatus.setText("讲解已结束");
                tvStatus.setSelected(false);
                break;
            default:
                tvCancel.setVisibility(View.GONE);
                tvOperate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stays null until showExplain has run at least once.
     */
    private ExplainInfoVo mExplainInfoVo;
    @Override
    public void refreshData() {
        queryDetail();
    }
}

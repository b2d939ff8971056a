/*
 * Shows one teaching activity's detail for the TeachRecordVo passed in the Intent. The screen has
 * three tabs in a ViewPager and action buttons whose visibility and labels follow the activity
 * status. initData reads the record and asks TeachDetailPresenter for the detail by activityId,
 * and the view callbacks showStatus and showCurData receive the status and detail. Tab labels and
 * pager are kept in step both ways: tapping a label moves the pager, and swiping calls
 * setCurrentTab. The detail is requested again after cancelSuc and when an EventBus message of
 * type 900 arrives.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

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
import com.lanvonia.xmstmemployee.core.teachActivity.adapter.TeachDetailViewPagerAdapter;
import com.lanvonia.xmstmemployee.core.teachActivity.constants.TeachActivityStateEnum;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachDetailPresenter;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachDetailActivity extends BusBaseActivity<ITeachDetailContrast.Presenter> implements ITeachDetailContrast.View {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_wonderful_moments)
    TextView tvWonderfulMoments;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_operate_finish)
    public TextView tvFinish;

    @BindView(R.id.tv_operate_edit)
    public TextView tvEdit;

    @BindView(R.id.tv_operate_valid)
    public TextView tvValid;


    private Intent intent;
    /**
     * Status from the last showStatus call. It is null until then, and in that case the valid
     * button opens the scanner.
     */
    private TeachActivityStateEnum curStatus;
    private TeachDetailViewPagerAdapter pageAdapter;

    /**
     * 列表传进来的 对象
     */
    private TeachRecordVo teachRecordVo;

    /**
     * Detail from the last showCurData call, handed to TeachEvaluateCodeActivity once the activity
     * has ended; it is null before the first callback.
     */
    private TeachActivityInfoVo mTeachActivityInfoVo;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_teach_detail);

    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("教育活动");
        // The presenter is created here, and queryDetail sends nothing while presenter is still
        // null.
        presenter = new TeachDetailPresenter(this);

        // Page positions must match tvList order, because one position indexes both the pager and
        // the labels.
        pageAdapter = new TeachDetailViewPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pageAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the label styling; setCurrentTab then asks the pager for the
                // page it is already on.
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The add order fixes each label's index, which is the same position that click and the
        // pager use: 0 detail info, 1 wonderful moments, 2 evaluate.
        tvList.add(tvDetailInfo);
        tvList.add(tvWonderfulMoments);
        tvList.add(tvEvaluate);

        // Starts on the first tab. tvList must already be filled, or get(0) has nothing to return.
        setCurrentTab(0);
    }


    @Override
    protected void initData() {
        intent = getIntent();
        // The list row arrives under the key TeachRecordVo. If it is absent, queryDetail never
        // sends a request.
        teachRecordVo = (TeachRecordVo) intent.getSerializableExtra("TeachRecordVo");

        queryDetail();
    }

    private void queryDetail() {
        if (teachRecordVo != null && presenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("activityId", teachRecordVo.activityId);
            presenter.queryDetail(map);
        }
    }

    @OnClick({R.id.tv_detail_info, R.id.tv_wonderful_moments, R.id.tv_evaluate, R.id.tv_operate_finish, R.id.tv_operate_edit, R.id.tv_operate_valid})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_info:
                setCurrentTab(0);
                break;
            case R.id.tv_wonderful_moments:
                setCurrentTab(1);
                break;
            case R.id.tv_evaluate:
                 setCurrentTab(2);
                break;
            case R.id.tv_operate_finish:
                // Nothing is sent unless the user confirms. A successful end request comes back
                // through cancelSuc, which fetches the detail again.
                MbsDialogUtils.getInstance(this).builder().setContentText("是否要结束活动？").setBtnSubmitText("确定").setBtnCancelText("取消")
                        .onPositiveClickListener(() -> {
                            Map<String, Object> map = new HashMap<>();
                            map.put("activityId", teachRecordVo.activityId);
                            loading();
                            presenter.cancel(map);
                        })
                        .show();
                break;
            case R.id.tv_operate_edit:
                // Reuses the intent field, replacing the launch Intent stored in initData.
                intent = new Intent(this, TeachUploadFileActivity.class);
                intent.putExtra("activityId", teachRecordVo.activityId);
                startActivity(intent);
                break;
            case R.id.tv_operate_valid:
                // This button changes meaning with status. After END it opens the evaluation code
                // screen with the stored detail. In any other state, or before a status arrives,
                // it opens the scanner with index 2 and the activityId.
                if (curStatus == TeachActivityStateEnum.END) {
                    startActivity(new Intent(this, TeachEvaluateCodeActivity.class).putExtra("TeachActivityInfoVo", mTeachActivityInfoVo));
                } else {
                    Intent intent = new Intent(this, QRCodeScanNewActivity.class);
                    intent.putExtra("index", 2);
                    intent.putExtra("activityId", teachRecordVo.activityId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Field initializers run at construction, so the list exists before initViews fills it.
     */
    List<TextView> tvList = new ArrayList<>();

    /**
     * Clears selection and bold from every label, then selects and bolds the one at pos and
     * smooth-scrolls the pager there; pos must be 0 to 2. For example, pos 1 bolds
     * tvWonderfulMoments and shows the second page.
     */
    private void setCurrentTab(int pos) {
        for (TextView textView : tvList) {
            textView.setSelected(false);
            textView.setTypeface(Typeface.DEFAULT);
        }
        TextView textView = tvList.get(pos);
        textView.setSelected(true);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        vp.setCurrentItem(pos, true);
    }


    @Override
    public void onMsgBase(EventBusMessage em) {
        super.onMsgBase(em);
        switch (em.type) {
            // Type 900 triggers a fresh detail request; every other type gets only the base
            // handling above.
            case 900:
                queryDetail();
                break;
            default:
                break;
        }
    }


    @Override
    public void showStatus(int status) {
        // The label text is a fixed prefix plus the state's title. The switch handles WAIT_START,
        // STARTING and END.
        curStatus = TeachActivityStateEnum.fromState(status);
        tvStatus.setText("活动" + curStatus.title);
        switch (curStatus) {
            // Only the waiting state selects tvStatus; the other two clear it, so each status
            // update resets the highlight.
            case WAIT_START:
                //待开始
                tvStatus.setSelected(true);
                //结束、编辑隐藏，核销按钮存在, 核验
                tvFinish.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvValid.setText("核验");
                break;
            case STARTING:
                //进行中
                tvStatus.setSelected(false);

                //显示 结束、编辑
                tvFinish.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvValid.setText("核验");
                break;
            // Besides the label, END changes what tapping tvValid does in click.
            case END:
                //已结束
                tvStatus.setSelected(false);

                //结束隐藏，编辑可点击, 核验变为评价码
                tvFinish.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvValid.setText("评价码");
                break;
        }
    }

    @Override
    public void showCurData(TeachActivityInfoVo item) {
        mTeachActivityInfoVo = item;
    }

    @Override
    public void cancelSuc() {
        queryDetail();
    }
}

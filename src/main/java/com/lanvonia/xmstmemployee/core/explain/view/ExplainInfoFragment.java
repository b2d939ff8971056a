/*
 * Fills the info tab with an explanation's details. It shows or hides the actual start, actual end
 * and duration rows according to the record's state. Like the evaluation tab, it posts event 800
 * on lazy load so ExplainDetailActivity queries again. On event 801 it asks its presenter to
 * refresh, and the presenter delivers the record to showData.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnum;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainDetailInfoContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainDetailInfoPresenter;

import org.greenrobot.eventbus.EventBus;

public class ExplainInfoFragment extends BusBaseNewFragment<IExplainDetailInfoContrast.Presenter>
        implements IExplainDetailInfoContrast.View {
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_explainer)
    TextView tvExplainer;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_explain_duration)
    TextView tvExplainDuration;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_explain_duration_title)
    TextView tvExplainDurationTitle;

    @Override
    protected void lazyLoad() {
        EventBus.getDefault().post(new EventBusMessage<>(800));
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_explain_detail_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Until this presenter exists, onMsgBase ignores refresh events.
        presenter = new ExplainDetailInfoPresenter(this);
    }

    @Override
    public void showData(ExplainInfoVo item) {
        // Concatenation shows a null value as the text "null" for the theme, area, time and
        // content fields. The other text fields use an empty string when empty.
        tvTheme.setText("" + item.themeName);
        tvPosition.setText("" + item.areaName);
        tvTime.setText("" + item.startDateTime);
        tvExplainer.setText(StringUtils.isEmpty(item.explainer) ? "" : item.explainer);
        tvCreateTime.setText(StringUtils.isEmpty(item.createTime) ? "" : item.createTime);
        tvStartTime.setText(StringUtils.isEmpty(item.realStartTime) ? "" : item.realStartTime);
        tvEndTime.setText(StringUtils.isEmpty(item.realEndTime) ? "" : item.realEndTime);
        // The duration gets a minutes suffix only when it is positive. For example, 45 shows as
        // "45分钟", while 0 or a negative value leaves the field blank.
        tvExplainDuration.setText(item.explainTime > 0 ? item.explainTime + "分钟" : "");
        tvExplainContent.setText("" + item.explainContact);
        // Uses the same state mapping as the detail activity, so the tabs and the status bar agree
        // on which case applies.
        ExplainStateEnum tempEnum = ExplainStateEnum.fromState(item.state);

        switch (tempEnum) {
            // Not started: the actual start, actual end and duration values are hidden along with
            // their titles.
            case NOT_STARTED:
                tvStartTime.setVisibility(View.GONE);
                tvStartTimeTitle.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvEndTimeTitle.setVisibility(View.GONE);
                tvExplainDuration.setVisibility(View.GONE);
                tvExplainDurationTitle.setVisibility(View.GONE);
                break;
            // In progress: only the actual start time and its title are visible.
            case ING:
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTimeTitle.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.GONE);
                tvEndTimeTitle.setVisibility(View.GONE);
                tvExplainDuration.setVisibility(View.GONE);
                tvExplainDurationTitle.setVisibility(View.GONE);
                break;
            // Finished: all three values and their titles are visible.
            case FINISHED:
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTimeTitle.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.VISIBLE);
                tvEndTimeTitle.setVisibility(View.VISIBLE);
                tvExplainDuration.setVisibility(View.VISIBLE);
                tvExplainDurationTitle.setVisibility(View.VISIBLE);
                break;
            // CANCELED and unknown states change no visibility, so the rows keep the layout
            // defaults or whatever an earlier call set.
            case CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void onMsgBase(EventBusMessage msg) {
        super.onMsgBase(msg);
        // Type 801 triggers the presenter's refresh, and the presenter delivers the result back
        // through showData.
        if (msg.type == 801) {
            if (presenter != null) {
                presenter.refreshExplainDetailInfo();
            }
        }
    }
}

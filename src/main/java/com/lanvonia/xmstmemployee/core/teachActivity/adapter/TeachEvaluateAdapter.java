/*
 * Shows visitor evaluations as rows: onCreateViewHolder inflates items_teach_evaluate for each
 * row, and bindItemData copies one ActivityEvaluateVOsBean's phone, assessment time, grade,
 * assessment text and advice into the ViewHolder's five TextViews.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

/**
 * Visitors' evaluations of one education activity.
 */
public class TeachEvaluateAdapter extends BaseRecyclerAdapter<TeachActivityInfoVo.ActivityEvaluateVOsBean, TeachEvaluateAdapter.ViewHolder> {

    public TeachEvaluateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public TeachEvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_teach_evaluate, parent, false);
        return new TeachEvaluateAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TeachActivityInfoVo.ActivityEvaluateVOsBean item) {
        // Every text field is set on each bind, with an empty string when StringUtils.isEmpty says
        // the value is empty, so a recycled row never keeps the previous visitor's text.
        holder.tvPhone.setText(StringUtils.isEmpty(item.customerPhone) ? "" : item.customerPhone);
        holder.tvAssessTime.setText(StringUtils.isEmpty(item.assessTime) ? "" : item.assessTime);
        // The grade has no empty check; concatenation renders customerGrade as it is after the
        // label, e.g. a grade of 4 shows 评分：4.
        holder.tvGrade.setText("评分：" + item.customerGrade);
        holder.tvAssess.setText(StringUtils.isEmpty(item.customerAssess) ? "" : item.customerAssess);
        holder.tvAdvice.setText(StringUtils.isEmpty(item.customerAdvice) ? "" : item.customerAdvice);
    }

    /**
     * The annotated fields are assigned by a ButterKnife binding from the ids in
     * items_teach_evaluate; ButterKnife can only assign non-private fields.
     */
    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_assess_time)
        public TextView tvAssessTime;
        @BindView(R.id.tv_grade)
        public TextView tvGrade;
        @BindView(R.id.tv_assess)
        public TextView tvAssess;
        @BindView(R.id.tv_advice)
        public TextView tvAdvice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lays out one explanation's evaluations from CustomerAssessesBean items, using titleType to pick
 * each row's shape. Types 1 and 2 show a section title, and any other type hides it. Type 1 shows
 * the overall score and hides the assessment block. Every other type shows the per-user score plus
 * phone, time, assessment and advice.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

/**
 * Evaluation list of one explanation. titleType 1 is the overall-grade header, 2 the first user
 * assessment (shown under the "用户评价" title), 0 any further assessment.
 */
public class ExplainEvaluateAdapter extends BaseRecyclerAdapter<ExplainInfoVo.CustomerAssessesBean, ExplainEvaluateAdapter.ViewHolder> {

    public ExplainEvaluateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ExplainEvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_explain_evaluate, parent, false);
        return new ExplainEvaluateAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, ExplainInfoVo.CustomerAssessesBean item) {
        // Any titleType other than 1 or 2, not only 0, falls to the branch that hides the title.
        if (item.titleType == 1 || item.titleType == 2) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.title);
        } else {
            // Hiding and showing are both set explicitly because reused rows would otherwise keep
            // the previous item's visibility.
            holder.tvTitle.setVisibility(View.GONE);
        }
        if (item.titleType == 1) {
            // overall grade header
            holder.tvGrade.setText("综合得分：" + item.customerGrade);
            // The detail texts are not reset on this branch; they are only hidden, so the old
            // values stay in the hidden views.
            holder.llAssess.setVisibility(View.GONE);
        } else {
            holder.tvGrade.setText("评分：" + item.customerGrade);
            // Must be made visible again, since this holder may earlier have shown a type-1 row
            // that hid the block.
            holder.llAssess.setVisibility(View.VISIBLE);
            // Empty or missing values become an empty string, so a reused row never shows the
            // previous user's text.
            holder.tvPhone.setText(StringUtils.isEmpty(item.linkPhone) ? "" : item.linkPhone);
            holder.tvAssessTime.setText(StringUtils.isEmpty(item.assessTime) ? "" : item.assessTime);
            holder.tvAssess.setText(StringUtils.isEmpty(item.customerAssess) ? "" : item.customerAssess);
            holder.tvAdvice.setText(StringUtils.isEmpty(item.customerAdvice) ? "" : item.customerAdvice);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_grade)
        public TextView tvGrade;
        @BindView(R.id.ll_assess)
        public LinearLayout llAssess;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_assess_time)
        public TextView tvAssessTime;
        @BindView(R.id.tv_assess)
        public TextView tvAssess;
        @BindView(R.id.tv_advice)
        public TextView tvAdvice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

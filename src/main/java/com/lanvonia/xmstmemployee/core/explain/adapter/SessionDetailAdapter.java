/*
 * Lists the explanations of a session as MktExplainArrangePageVO cards. Each card shows the theme,
 * the explainer or a placeholder, and the status title from ExplainStateEnum. The card whose id
 * equals selectPageVo's id gets the selected state and blue status text. A new selection shows
 * only after the rows are bound again.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnum;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainArrangePageVO;

/**
 * The explanations of one session, two per row; the one shown in the detail panel is highlighted.
 */
public class SessionDetailAdapter extends BaseRecyclerAdapter<MktExplainArrangePageVO, SessionDetailAdapter.ViewHolder> {

    /**
     * The explanation to highlight. While it is null, or its id is null, no card is highlighted.
     */
    private MktExplainArrangePageVO selectPageVo;

    public SessionDetailAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Matched by id, because a refreshed list holds new objects for the same explanations.
     */
    public void setSelectPageVo(MktExplainArrangePageVO selectPageVo) {
        this.selectPageVo = selectPageVo;
    }

    @Override
    public SessionDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_session_detail, parent, false);
        return new SessionDetailAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, MktExplainArrangePageVO item) {
        holder.tvTitle.setText(item.themeName + "");
        // A missing or empty explainer shows the unclaimed placeholder 讲解员：待认领 instead of a name.
        if (StringUtils.isEmpty(item.explainer)) {
            holder.tvExplainer.setText("讲解员：待认领");
        } else {
            holder.tvExplainer.setText("讲解员：" + item.explainer);
        }
        // The status text comes from the enum constant that fromState returns for explainState.
        holder.tvStatus.setText(ExplainStateEnum.fromState(item.explainState).title);

        // Because the comparison is selectPageVo.id.equals(item.id), an item with a null id is
        // never highlighted.
        boolean selected = selectPageVo != null && selectPageVo.id != null && selectPageVo.id.equals(item.id);
        holder.layout.setSelected(selected);
        // Selected cards use blue #183ce5 and the others gray #666666. Both are set on every bind
        // so reused cards lose an old highlight.
        holder.tvStatus.setTextColor(Color.parseColor(selected ? "#183ce5" : "#666666"));
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_explainer)
        public TextView tvExplainer;
        @BindView(R.id.tv_explain_status)
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

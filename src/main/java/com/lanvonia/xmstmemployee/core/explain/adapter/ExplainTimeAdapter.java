/*
 * Shows each MktExplainDailyArrangeVO as one cell holding its arrangeTime text. The inflated
 * items_explain_time row is bound into a ViewHolder whose only field is the time view. The
 * arranged time is the only value this adapter reads from the item.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyArrangeVO;

/**
 * Grid of the scheduled times of one half day; a tap opens that session's detail.
 */
public class ExplainTimeAdapter extends BaseRecyclerAdapter<MktExplainDailyArrangeVO, ExplainTimeAdapter.ViewHolder> {

    public ExplainTimeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ExplainTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_explain_time, parent, false);
        return new ExplainTimeAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, MktExplainDailyArrangeVO item) {
        // The time is shown exactly as the item holds it. A null arrangeTime leaves the cell with
        // no text, because TextView treats null as empty.
        holder.tvTime.setText(item.arrangeTime);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a list of date strings and highlights the one equal to selectDate. bindItemData writes the
 * date text and then sets the container's selected state and the text colour from a single
 * comparison. The highlight and the colour therefore always change together. Changing selectDate
 * alone does not redraw rows that are already bound.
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
import com.lanvonia.xmstmemployee.R;

/**
 * Horizontal list of the days that have explanation sessions; the selected day is highlighted.
 */
public class ExplainDateAdapter extends BaseRecyclerAdapter<String, ExplainDateAdapter.ViewHolder> {

    /**
     * The date string to highlight. While it is null, no row matches.
     */
    private String selectDate;

    public ExplainDateAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Only takes effect for rows bound afterwards; callers redraw with notifyDataSetChanged.
     */
    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    @Override
    public ExplainDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_explain_date, parent, false);
        return new ExplainDateAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, String item) {
        holder.tvDate.setText(item);
        // Matching uses string equality, so items and selectDate must use the same date format. A
        // null item is never selected.
        boolean selected = item != null && item.equals(selectDate);
        // setSelected puts the container into its selected state, so drawables with a selected
        // state in the layout can show the highlight.
        holder.layout.setSelected(selected);
        // Both colours are set on every bind because rows are reused. A row that was selected
        // earlier would otherwise keep the blue text.
        holder.tvDate.setTextColor(Color.parseColor(selected ? "#183ce5" : "#333333"));
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_date)
        public TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Renders OpenDayVo entries as cells inflated from items_dialog_select_date and sets the text
 * colour of both labels from state and isSelected. It only draws these flags and never changes
 * isSelected. The owner has to update the items and refresh the list to move the highlight.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * 日期横条（CommonDateSelectWidget）：每格显示日期和说明（今天/明天/周几），
 * 选中的一天高亮，state 为 0 的一天（不可选）置灰。
 */
public class DataAdapter extends BaseRecyclerAdapter<OpenDayVo, DataAdapter.ViewHolder> {

    public DataAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_dialog_select_date, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, OpenDayVo item) {
        // A null day or desc becomes an empty string.
        holder.tvDay.setText(item.day == null ? "" : item.day);
        holder.tvDesc.setText(item.desc == null ? "" : item.desc);
        // state 0 is checked first, so it wins over selection. A selected day with state 0 is grey
        // #cccccc, a selected open day is #07b1fb, and any other day is #333333.
        int color = item.state == 0 ? Color.parseColor("#cccccc") : item.isSelected ? Color.parseColor("#07b1fb") : Color.parseColor("#333333");
        holder.tvDay.setTextColor(color);
        holder.tvDesc.setTextColor(color);
        holder.itemView.setSelected(item.isSelected);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        TextView tvDay;
        TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}

/*
 * Binds each OpenDayVo's day and description into a cell inflated from items_dialog_select_date.
 * ButterKnife fills the holder's views in its constructor, and a null field is shown as an empty
 * string.
 */
package com.lanvonia.xmstmemployee.core.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * 开放日期表（七列网格）：每格显示日期和当日说明
 */
public class DialogSelectDateAdapter extends BaseRecyclerAdapter<OpenDayVo, DialogSelectDateAdapter.ViewHolder> {

    public DialogSelectDateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.items_dialog_select_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, OpenDayVo item) {
        holder.tvDay.setText(item.day == null ? "" : item.day);
        holder.tvDesc.setText(item.desc == null ? "" : item.desc);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_day)
        public TextView tvDay;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so tvDay and tvDesc are set before bindItemData touches
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}

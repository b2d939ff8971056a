package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;

/**
 * 票务渠道选择列表
 */
public class TicketChanelAdapter extends BaseRecyclerAdapter<TicketChanelVo, TicketChanelAdapter.ViewHolder> {

    public TicketChanelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketChanelVo item) {
        holder.tvName.setText(item.channelName + "");
        // The selected channel is shown in the theme colour, the others in the normal text colour.
        holder.tvName.setTextColor(mContext.getResources().getColor(item.isSelected ? R.color.color_theme : R.color.color_text_main));
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists the ticket types of a sales channel, one row per InfoVOSBean, with the type name, stock
 * and sold count. The row title depends on the channel given through setChannel. With no channel,
 * or the value all, only the name appears; otherwise the price is appended to it.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;

/**
 * 渠道信息
 */
public class TicketChanelDataAdapter extends BaseRecyclerAdapter<TicketOrderVo.InfoVOSBean, TicketChanelDataAdapter.ViewHolder> implements PropertyValues {


    /**
     * This value is read on every bind. setChannel does not refresh rows already shown, so set the
     * channel before items are supplied, or notify the adapter afterwards.
     */
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public TicketChanelDataAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_commodity_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketOrderVo.InfoVOSBean item) {
        if (StringUtils.isEmpty(channel) || channel.equals("all")) {
            holder.tvTicketType.setText(item.ticketTypeName);
        } else {
            // For example, a type named Adult under a specific channel shows as Adult: followed by
            // the price as MoneyUtils.getMoneyStringInChinese formats it.
            holder.tvTicketType.setText(item.ticketTypeName + ": " + MoneyUtils.getMoneyStringInChinese(item.price));
        }

        holder.tvTicketRepertory.setText("库存: " + item.stock);
        holder.tvNum.setText(item.soldCount + "");
    }

    static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.tv_ticket_type)
        public TextView tvTicketType;
        @BindView(R.id.tv_ticket_repertory)
        public TextView tvTicketRepertory;
        @BindView(R.id.tv_ticket_reservation_num)
        public TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

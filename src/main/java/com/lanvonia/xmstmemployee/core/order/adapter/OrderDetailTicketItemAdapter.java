/*
 * Binds each ticket of an order detail into a row. The row shows the ticket and visitor names
 * together, the ticket type, the validity range, and a state text mapped from ticketState.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.order.constants.TicketStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * 订单详情门票: each ticket of the order with its visitor, type, valid time and state.
 */
public class OrderDetailTicketItemAdapter extends BaseRecyclerAdapter<OrderInfoVo.TicketItemsBean, OrderDetailTicketItemAdapter.ViewHolder> {

    public OrderDetailTicketItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_order_ticket_item, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, OrderInfoVo.TicketItemsBean item) {
        // Ticket name and visitor name share one line, separated by two spaces, for example "Day
        // pass  X".
        holder.tvTicketTitle.setText(item.commodityTicketName + "  " + item.name);
        // Appending "" converts the value to a String, so setText always receives text; a null
        // value shows as "null".
        holder.tvTicketType.setText(item.ticketTypeName + "");
        // Start and end are concatenated as they are with " - " between, so "09:00" and "17:00"
        // show as "09:00 - 17:00".
        holder.tvTime.setText(item.validTimeStart + " - " + item.validTimeEnd);
        // ticketState is mapped through TicketStateEnum.fromStatus, and its desc text is
        // displayed.
        holder.tvStatus.setText(TicketStateEnum.fromStatus(item.ticketState).desc);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvTicketTitle, tvTicketType, tvTime, tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvTicketTitle = itemView.findViewById(R.id.tv_ticket_title);
            tvTicketType = itemView.findViewById(R.id.tv_ticket_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}

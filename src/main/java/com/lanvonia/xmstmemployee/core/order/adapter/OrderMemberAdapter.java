/*
 * Binds each member-card order into a row. The row shows the card name, the state mapped through
 * OrderStateEnum, the order time and quantity after fixed labels, and the amount formatted by
 * MoneyUtils.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.order.constants.OrderStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;

/**
 * 会员订单列表: card name, state, order time, quantity and amount of each member-card order.
 */
public class OrderMemberAdapter extends BaseRecyclerAdapter<MemberOrderInfoVo, OrderMemberAdapter.ViewHolder> {

    public OrderMemberAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same items_order_list layout as the ticket order list, so that layout must keep
        // all five ids looked up in ViewHolder.
        return new ViewHolder(mInflater.inflate(R.layout.items_order_list, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberOrderInfoVo item) {
        // The appended "" makes setText receive a String, and a null card name shows as "null".
        holder.tvTitle.setText(item.commodityMemberCardName + "");
        holder.tvStatus.setText(OrderStateEnum.fromStatus(item.state).desc);
        holder.tvTime.setText("下单时间：" + item.orderTime);
        // The quantity is joined to its label by string concatenation, so a quantity of 3 shows
        // the label followed by 3.
        holder.tvNum.setText("数量：" + item.quantity);
        // The amount's rounding and formatting are left entirely to
        // MoneyUtils.getMoneyRoundingModeString.
        holder.tvAmount.setText(MoneyUtils.getMoneyRoundingModeString(item.amount));
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvTitle, tvStatus, tvTime, tvNum, tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }
}

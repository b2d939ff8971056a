/*
 * Turns an order's ticket items into list rows, one per OrderInfoVo.OrderItemsBean.
 * onCreateViewHolder inflates the ticket row layout, and bindItemData writes the name, type, id,
 * unit price, quantity and paid amount. Both money values go through MoneyUtils. The divider is
 * hidden under the last item of itemList.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

/**
 * 订单详情门票列表
 */
public class TicketOrderDetailItemAdapter extends BaseRecyclerAdapter<OrderInfoVo.OrderItemsBean, TicketOrderDetailItemAdapter.ItemHolder> implements PropertyValues {

    /**
     * mInflater and itemList, used below but not declared here, come from the base adapter this
     * context is handed to.
     */
    public TicketOrderDetailItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定布局视图
        View view = mInflater.inflate(R.layout.items_order_ticket_list_detail, parent,
                false);
        return new ItemHolder(view);
    }


    @Override
    protected void bindItemData(ItemHolder holder, OrderInfoVo.OrderItemsBean item) {
        // Text fields have "" appended, so a null value shows as "null".
        holder.tvTicketTitle.setText(item.commodityTicketName + "");
        holder.tvTicketType.setText(item.ticketTypeName + "");
        // The order-number view shows commodityTicketId.
        holder.tvTicketOrderNo.setText(item.commodityTicketId + "");
        // The unit price and the paid amount are formatted by MoneyUtils.getMoneyStringInChinese;
        // the quantity stays a plain number.
        holder.tvPrice.setText(MoneyUtils.getMoneyStringInChinese(item.price));
        holder.tvTicketAmount.setText(item.quantity + "");
        holder.tvPayAmount.setText(MoneyUtils.getMoneyStringInChinese(item.amount));


        // Hides the divider only under the final row. For example, with 4 tickets, rows 0 to 2
        // keep it and row 3 hides it. Both branches set visibility so that recycled rows are
        // reset.
        if(holder.getAdapterPosition() == itemList.size() - 1){
            holder.vLine.setVisibility(View.GONE);
        }else{
            holder.vLine.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // The count is the base adapter's, unchanged.
        return super.getItemCount();
    }

    static class ItemHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_ticket_title)
        public TextView tvTicketTitle;
        @BindView(R.id.tv_ticket_type)
        public TextView tvTicketType;
        @BindView(R.id.tv_ticket_order_no)
        public TextView tvTicketOrderNo;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_ticket_amount)
        public TextView tvTicketAmount;
        @BindView(R.id.tv_pay_amount)
        public TextView tvPayAmount;
        @BindView(R.id.v_line)
        public View vLine;

        public ItemHolder(View itemView) {
            super(itemView);
        }

    }

}

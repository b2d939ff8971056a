/*
 * Turns an order's refund records into list rows, one per OrderInfoVo.RefundItemsBean, using the
 * same row layout as the member-order refund list. bindItemData maps refundState to a status text
 * and to the visibility of the success-details block. It writes the remaining fields as plain text
 * and hides the divider under the last item of itemList.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

/**
 * 订单详情退款记录列表
 */
public class OrderDetailRefundItemAdapter extends BaseRecyclerAdapter<OrderInfoVo.RefundItemsBean, OrderDetailRefundItemAdapter.ItemHolder> implements PropertyValues {

    /**
     * mInflater and itemList, used below but not declared here, come from the base adapter this
     * context is handed to.
     */
    public OrderDetailRefundItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定布局视图
        View view = mInflater.inflate(R.layout.items_order_refund_item, parent,
                false);
        return new ItemHolder(view);
    }


    @Override
    protected void bindItemData(ItemHolder holder, OrderInfoVo.RefundItemsBean item) {
        // State 0 means in progress and 1 means success; any other value shows as failed. Only
        // success shows the details block. Every branch sets visibility because recycled holders
        // keep whatever the previous item left.
        if(item.refundState == 0){
            holder.tvRefundStatus.setText("退款中");
            holder.linRefundSuccessInfo.setVisibility(View.GONE);
        }else if(item.refundState == 1){
            holder.tvRefundStatus.setText("退款成功");
            holder.linRefundSuccessInfo.setVisibility(View.VISIBLE);
        }else{
            holder.tvRefundStatus.setText("退款失败");
            holder.linRefundSuccessInfo.setVisibility(View.GONE);
        }

        // A null field shows as the text "null".
        holder.tvRefundNo.setText(item.refundNo+"");
        holder.tvRefundTime.setText(item.refundTime + "");
        holder.tvRefundType.setText(item.refundWay+"");
        // The amount is written as its raw value with "" appended, with no money formatting.
        holder.tvRefundAmount.setText(item.refundAmount+"");


        // Hides the divider only under the final row. For example, with 2 refunds, row 0 keeps it
        // and row 1 hides it. The visibility is reset in both branches for recycled rows.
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
        @BindView(R.id.tv_order_refund_status)
        public TextView tvRefundStatus;
        @BindView(R.id.lin_refund_success_info)
        public LinearLayout linRefundSuccessInfo;
        @BindView(R.id.tv_order_refund_no)
        public TextView tvRefundNo;
        @BindView(R.id.tv_order_refund_time)
        public TextView tvRefundTime;
        @BindView(R.id.tv_order_refund_type)
        public TextView tvRefundType;
        @BindView(R.id.tv_order_refund_amount)
        public TextView tvRefundAmount;
        @BindView(R.id.v_line)
        public View vLine;

        public ItemHolder(View itemView) {
            super(itemView);
        }

    }

}

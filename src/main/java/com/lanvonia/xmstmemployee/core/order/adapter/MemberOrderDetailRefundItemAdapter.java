/*
 * Turns a member order's refund records into list rows, one per MemberOrderInfoVo.RefundItemsBean.
 * onCreateViewHolder inflates the shared refund row layout, and bindItemData fills it in.
 * refundState picks the status text and whether the success-details block shows, the other fields
 * are written as text, and the amount goes through MoneyUtils. The divider is hidden under the
 * last item of itemList, so the list ends without a trailing line.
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
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;

/**
 * 会员订单详情退款记录列表
 */
public class MemberOrderDetailRefundItemAdapter extends BaseRecyclerAdapter<MemberOrderInfoVo.RefundItemsBean, MemberOrderDetailRefundItemAdapter.ItemHolder> implements PropertyValues {

    /**
     * mInflater and itemList, used below but not declared here, come from the base adapter this
     * context is handed to.
     */
    public MemberOrderDetailRefundItemAdapter(Context mContext) {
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
    protected void bindItemData(ItemHolder holder, MemberOrderInfoVo.RefundItemsBean item) {
        // State 0 means in progress and 1 means success; any other value shows as failed. For
        // example, state 1 shows "退款成功" with the details block visible, while 2 or -1 shows "退款失败"
        // with the block gone. Every branch sets visibility because holders are recycled: a row
        // reused from a success item would otherwise keep its block.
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

        // Values are shown as received, the amount (in fen) as yuan. A null field shows as the
        // text "null".
        holder.tvRefundNo.setText(item.refundNo+"");
        holder.tvRefundTime.setText(item.refundTime + "");
        holder.tvRefundType.setText(item.refundWay+"");
        holder.tvRefundAmount.setText(MoneyUtils.getMoneyRoundingModeString(item.refundAmount));


        // The holder's current position is compared with the last index. With 3 refunds, rows 0
        // and 1 keep the divider and row 2 hides it. Both branches set visibility so that recycled
        // rows are reset.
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

/*
 * Shows the ticket-sales overview as cells, each built from a DataReportVo with a value and a
 * title. bindItemData picks the value by a sentinel: num -1 selects the money amount, and any
 * other num is shown as a count. The title is set the same way for both kinds.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.entity.DataReportVo;

/**
 * 门票销售总览：每格一个数值和它的标题
 */
public class TicketSalesAdapter extends BaseRecyclerAdapter<DataReportVo, TicketSalesAdapter.ViewHolder> {

    public TicketSalesAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_sales, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, DataReportVo item) {
        // num -1 marks the sales row: its value is amount, in cents, shown in yuan.
        if (item.num == -1) {
            // Only amount matters on this branch; the -1 in num is never displayed.
            holder.tvNum.setText(MoneyUtils.getMoneyStringInSimple(item.amount));
        } else {
            // Any num other than -1 is shown as a plain count, so num 0 shows "0". A count cell
            // therefore must not carry -1.
            holder.tvNum.setText(item.num + "");
        }
        holder.tvTitle.setText(item.title);
    }

    static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

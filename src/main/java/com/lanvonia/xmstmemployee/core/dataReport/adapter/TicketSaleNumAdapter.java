/*
 * Lists the ticket types of a TicketSalesVo as rows of TicketSalesVo.AnalysisBean. bindItemData
 * writes the ticket name, the sold count, the money amount and the share into the row. The same
 * share value drives both the percentage text and the progress bar, so the two always agree.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

/**
 * 单品销售占比：票名、销量、金额和占总销量的百分比
 */
public class TicketSaleNumAdapter extends BaseRecyclerAdapter<TicketSalesVo.AnalysisBean, TicketSaleNumAdapter.ViewHolder> {

    public TicketSaleNumAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_sale_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketSalesVo.AnalysisBean item) {
        holder.tvTicketName.setText(item.ticketName);
        // The count gets the 张 suffix, so num 12 shows "12张".
        holder.tvNum.setText(item.num + "张");
        // This list formats money with getMoneyStringInChinese, while the sales and channel lists
        // use getMoneyStringInSimple.
        holder.tvAmount.setText(MoneyUtils.getMoneyStringInChinese(item.amount));
        // scale is already a whole percentage worked out by the presenter.
        holder.tvScale.setText(item.scale + "%");
        // The bar fills in proportion to scale over its max. With a ProgressBar's default max of
        // 100, a scale of 40 fills 40 percent.
        holder.pbScale.setProgress(item.scale);
    }

    static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_scale)
        TextView tvScale;
        @BindView(R.id.pb_scale)
        ProgressBar pbScale;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

/**
 * 售票渠道：渠道、数量、金额、排名，表头固定在列表顶部
 */
public class TicketSaleChanelAdapter extends BaseRecyclerAdapter<TicketSalesVo.ChannelDetailBean, TicketSaleChanelViewHolder> implements StickyRecyclerHeadersAdapter<TicketSaleChanelViewHolder> {

    public TicketSaleChanelAdapter(Context context) {
        super(context);
    }

    @Override
    public TicketSaleChanelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_sale_chanel, parent, false);
        return new TicketSaleChanelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketSaleChanelViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows come in the server's order, so the rank is the row position counted from 1.
        holder.tvRank.setText((position + 1) + "");
    }

    @Override
    protected void bindItemData(TicketSaleChanelViewHolder holder, TicketSalesVo.ChannelDetailBean item) {
        holder.tvChanel.setText(item.distributionChannelName);
        holder.tvNum.setText(item.num + "");
        holder.tvAmount.setText(MoneyUtils.getMoneyStringInSimple(item.amount));
    }

    /**
     * Every row returns the same header id, so the whole list shares one sticky header with the
     * column titles.
     */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public TicketSaleChanelViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new TicketSaleChanelViewHolder(mInflater.inflate(R.layout.items_ticket_sale_chanel_header, parent, false));
    }

    /**
     * The header shows fixed column titles from its layout.
     */
    @Override
    public void onBindHeaderViewHolder(TicketSaleChanelViewHolder holder, int position) {

    }
}

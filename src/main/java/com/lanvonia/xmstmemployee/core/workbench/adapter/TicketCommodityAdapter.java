/*
 * Shows one row per TicketOrderVo, with the commodity name, the sold count and a nested vertical
 * list of the item's infoVOS. Each bind builds a new TicketChanelDataAdapter for that list and
 * hands it the channel held here. Because the channel is only read during binding, rows already on
 * screen keep the old value until they are bound again.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;

/**
 * 今日票务：每个票务商品一行，行内列出各票种的价格、库存和已售数量
 */
public class TicketCommodityAdapter extends BaseRecyclerAdapter<TicketOrderVo, TicketCommodityAdapter.ViewHolder> {

    //当前选中的票务渠道，交给行内的票种列表决定是否显示价格
    private String channel;

    public TicketCommodityAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Takes effect for rows bound afterwards; the caller reloads the list after changing it.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View view = mInflater.inflate(R.layout.items_ticket_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketOrderVo item) {
        // The concatenation always yields a String; a null commodityTicketName shows as the text
        // null.
        holder.tvTicketName.setText(item.commodityTicketName + "");
        // For example, a soldCount of 12 is shown as 已售: 12.
        holder.tvNum.setText("已售: " + item.soldCount);

        // Each row gets its own nested adapter, so a reused row shows only the current item's
        // ticket types.
        TicketChanelDataAdapter dataAdapter = new TicketChanelDataAdapter(mContext);
        dataAdapter.setChannel(channel);
        // setLayoutManager replaces any manager left from an earlier bind of the same holder, so
        // the nested list is always vertical.
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv.setAdapter(dataAdapter);
        dataAdapter.setItems(item.infoVOS);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are set
     * before bindItemData reads them.
     */
    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_ticket_name)
        public TextView tvTicketName;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

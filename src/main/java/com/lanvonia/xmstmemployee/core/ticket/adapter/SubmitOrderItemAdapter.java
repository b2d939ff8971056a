/*
 * Renders one order line per SubmitOrderItemVo: ticket name, ticket type, a price prefixed with ¥,
 * and the visitor's masked name and ID. Rows come from items_submit_order, and each row's four
 * TextViews are looked up once in the holder.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.ticket.entity.SubmitOrderItemVo;

/** The order lines on the confirmation screen: one per named visitor, with ticket, type and price. */
public class SubmitOrderItemAdapter extends BaseRecyclerAdapter<SubmitOrderItemVo, SubmitOrderItemAdapter.ViewHolder> {

    public SubmitOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_submit_order, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, SubmitOrderItemVo item) {
        holder.tvTicketName.setText(item.commodityTicketName);
        holder.tvTicketType.setText(item.ticketTypeName);
        // The price text comes from MoneyUtils.getMoneyStringInSimple, and only the ¥ sign is
        // added here.
        holder.tvPrice.setText("¥" + MoneyUtils.getMoneyStringInSimple(item.price));
        // A line without a contact shows an empty visitor text. Otherwise the masked name and
        // masked ID are joined by one space, e.g. 张* and 1101**** give 张* 1101****.
        holder.tvVisitor.setText(item.contactInfoVo == null ? "" : item.contactInfoVo.nameDesensit + " " + item.contactInfoVo.identityNumberDesensit);
    }

    /**
     * Views are found by findViewById once per holder and kept in final fields for reuse across
     * binds.
     */
    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvTicketName;
        final TextView tvTicketType;
        final TextView tvPrice;
        final TextView tvVisitor;

        ViewHolder(View itemView) {
            super(itemView);
            tvTicketName = itemView.findViewById(R.id.tv_ticket_name);
            tvTicketType = itemView.findViewById(R.id.tv_ticket_type);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvVisitor = itemView.findViewById(R.id.tv_visitor);
        }
    }
}

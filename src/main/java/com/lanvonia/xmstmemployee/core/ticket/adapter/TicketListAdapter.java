/*
 * Renders the ticket catalogue: each TicketListVo row gets its own nested TicketListSubAdapter for
 * its ticket types and a more button. Count changes in any nested list are forwarded to the single
 * CallBack. getSelectedTicket walks the base adapter's itemList through the static selected
 * filter, which TicketOrderAdapter also reuses, and returns copies that hold only the types with a
 * count.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticket catalogue: one row per ticket with its ticket types (TicketListSubAdapter, the first
 * two until "更多票种" shows them all). A count change on any type reports through the callback.
 */
public class TicketListAdapter extends BaseRecyclerAdapter<TicketListVo, TicketListAdapter.ViewHolder> {

    /**
     * Shared by every row's sub adapter; it is invoked whenever a ticket type's count changes in
     * any row.
     */
    private final CallBack mCallBack;

    public interface CallBack {
        void handleOperate();
    }

    public TicketListAdapter(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_ticket_list, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketListVo item) {
        holder.tvName.setText(item.commodityTicketName);
        holder.tvHalls.setText(item.hallNames);
        // A new layout manager and sub adapter are made on every bind, so a recycled row never
        // shows another ticket's types or expanded state.
        holder.rvTypes.setLayoutManager(new LinearLayoutManager(mContext));
        // The method reference is evaluated here, so mCallBack must not be null or binding throws.
        TicketListSubAdapter subAdapter = new TicketListSubAdapter(mContext, mCallBack::handleOperate);
        holder.rvTypes.setAdapter(subAdapter);
        // A null infoVOS becomes an empty list, so the row shows no types and no more button.
        List<TicketTypeInfoVo> types = item.infoVOS == null ? new ArrayList<>() : item.infoVOS;
        subAdapter.setItems(types);
        // The more button shows only with three or more types, e.g. 3 types show it and 2 do not.
        holder.tvMore.setVisibility(types.size() > 2 ? View.VISIBLE : View.GONE);
        // The click passes the full type count to setExpand and hides the button; the lambda
        // captures this bind's types list and sub adapter.
        holder.tvMore.setOnClickListener(v -> {
            subAdapter.setExpand(types.size());
            holder.tvMore.setVisibility(View.GONE);
        });
    }

    /** The tickets with at least one type counted (num > 0), each with only those types. */
    public List<TicketListVo> getSelectedTicket() {
        return selected(itemList);
    }

    /**
     * Builds a filtered snapshot and leaves the input list unchanged. For each ticket, the types
     * with num above zero go into a new list, and a ticket with none is dropped. The copies share
     * those TicketTypeInfoVo objects with the originals. Example: ticket A with type counts 0 and
     * 2 and ticket B with count 0 give one copy of A holding only the type counted 2.
     */
    static List<TicketListVo> selected(List<TicketListVo> tickets) {
        List<TicketListVo> selected = new ArrayList<>();
        for (TicketListVo ticket : tickets) {
            List<TicketTypeInfoVo> types = new ArrayList<>();
            for (TicketTypeInfoVo type : ticket.infoVOS == null ? new ArrayList<TicketTypeInfoVo>() : ticket.infoVOS) {
                if (type.num > 0) {
                    types.add(type);
                }
            }
            if (!types.isEmpty()) {
                TicketListVo copy = new TicketListVo();
                copy.commodityTicketId = ticket.commodityTicketId;
                copy.commodityTicketName = ticket.commodityTicketName;
                copy.hallNames = ticket.hallNames;
                copy.pictures = ticket.pictures;
                copy.videoUrl = ticket.videoUrl;
                // Each copy is flagged hasSelectedTicket because it exists only when at least one
                // of its types has a count.
                copy.hasSelectedTicket = true;
                copy.infoVOS = types;
                selected.add(copy);
            }
        }
        return selected;
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvName;
        final TextView tvHalls;
        final RecyclerView rvTypes;
        final TextView tvMore;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_ticket_name);
            tvHalls = itemView.findViewById(R.id.tv_hall_names);
            rvTypes = itemView.findViewById(R.id.rv_ticket_type);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }
}

/*
 * Renders the booking form's tickets: each TicketListVo row gets a nested TicketOrderSubAdapter
 * for its types, and that adapter's upload and count events go to this adapter's CallBack.
 * setItems first makes sure that every type has a visitor list, then hands the items to the base
 * adapter. getSelectedTicket applies TicketListAdapter's filter to the base adapter's itemList.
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
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking form's tickets: one row per chosen ticket with its types (TicketOrderSubAdapter:
 * count, named visitors, theatre sessions). Each type gets its visitor list before it binds.
 */
public class TicketOrderAdapter extends BaseRecyclerAdapter<TicketListVo, TicketOrderAdapter.ViewHolder> {

    /**
     * Receives the upload and count events forwarded from every row's sub adapter.
     */
    private final CallBack mCallBack;

    public interface CallBack {
        void handleOperate();

        void handleUpload(BaseUploadImgWidget upLoadWidget);

        void handleTheater(TicketTypeInfoVo ticketTypeInfoVo);
    }

    public TicketOrderAdapter(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    public void setItems(List<TicketListVo> items) {
        // The given items are changed in place: each type lacking selectedContactsList gets an
        // empty list, and existing lists are kept. The list passed in must not be null.
        for (TicketListVo ticket : items) {
            // A ticket with null infoVOS is skipped here by looping over an empty list.
            for (TicketTypeInfoVo type : ticket.infoVOS == null ? new ArrayList<TicketTypeInfoVo>() : ticket.infoVOS) {
                if (type.selectedContactsList == null) {
                    type.selectedContactsList = new ArrayList<ContactInfoVo>();
                }
            }
        }
        super.setItems(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_ticket_list, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketListVo item) {
        holder.tvName.setText(item.commodityTicketName);
        holder.tvHalls.setText(item.hallNames);
        // The row layout is shared with the catalogue, so the more button is always hidden here.
        holder.tvMore.setVisibility(View.GONE);
        holder.rvTypes.setLayoutManager(new LinearLayoutManager(mContext));
        // A new sub adapter per bind avoids reusing one ticket's types in a recycled row; its
        // upload requests go to handleUpload and its count changes go to handleOperate.
        TicketOrderSubAdapter subAdapter = new TicketOrderSubAdapter(mContext, new TicketOrderSubAdapter.CallBack() {
            @Override
            public void handleUpload(BaseUploadImgWidget upLoadWidget) {
                mCallBack.handleUpload(upLoadWidget);
            }

            @Override
            public void ticketNumOperate() {
                mCallBack.handleOperate();
            }
        });
        holder.rvTypes.setAdapter(subAdapter);
        // Gives the sub adapter this ticket's own types list, whose entries setItems above has
        // already given visitor lists.
        subAdapter.setItems(item.infoVOS);
    }

    /** The tickets with at least one type counted (num > 0), each with only those types. */
    public List<TicketListVo> getSelectedTicket() {
        // Uses the same num > 0 filter as the catalogue, so both screens agree on which tickets
        // and types count as chosen.
        return TicketListAdapter.selected(itemList);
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

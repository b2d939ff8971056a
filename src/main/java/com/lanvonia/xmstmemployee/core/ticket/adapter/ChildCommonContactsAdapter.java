/*
 * Renders contact chips: each ContactInfoVo shows a name, and its isSelected flag sets the chip's
 * selected state. The adapter also holds a separate contact list, allContactsList, that callers
 * store and read back; binding never reads it.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Chips of the most recent frequent contacts (selected ones marked) and, last, the "选择/新增"
 * button item. getAllContactsList is the whole contact list the chips come from.
 */
public class ChildCommonContactsAdapter extends BaseRecyclerAdapter<ContactInfoVo, ChildCommonContactsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getAllContactsList returns no null before any set call;
     * setAllContactsList stores the caller's list itself, not a copy.
     */
    private List<ContactInfoVo> allContactsList = new ArrayList<>();

    public ChildCommonContactsAdapter(Context context) {
        super(context);
    }

    public List<ContactInfoVo> getAllContactsList() {
        return allContactsList;
    }

    public void setAllContactsList(List<ContactInfoVo> allContactsList) {
        this.allContactsList = allContactsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_child_common_contacts, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, ContactInfoVo item) {
        // Entries flagged isFeatureButton show name, while contact entries show nameDesensit.
        holder.tvName.setText(item.isFeatureButton ? item.name : item.nameDesensit);
        // Selection is set on every bind, so a recycled chip cannot keep a previous item's
        // selected look.
        holder.tvName.setSelected(item.isSelected);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}

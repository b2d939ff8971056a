/*
 * Renders visitor slots from ContactInfoVo items: a slot with a name shows the masked name and
 * masked ID with edit and remove icons, and a slot without one shows only the add control.
 * bindItemData tags each clickable view with the row position and gives it the base adapter's
 * mOnClickListener, so one listener handles every row. allContactsList is stored and returned for
 * callers, and binding never reads it.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor slots of a ticket type: a chosen visitor shows name and masked ID with edit
 * (iv_Edit) and remove (iv_close); an empty slot shows "添加游客" (tv_user_info_operate).
 */
public class ChildContactsInfoAdapter extends BaseRecyclerAdapter<ContactInfoVo, ChildContactsInfoAdapter.ViewHolder> {

    /**
     * Starts empty so the getter returns no null before any set call; the setter keeps the
     * caller's list, not a copy.
     */
    private List<ContactInfoVo> allContactsList = new ArrayList<>();

    public ChildContactsInfoAdapter(Context context) {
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
        return new ViewHolder(mInflater.inflate(R.layout.items_child_contacts_info, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, ContactInfoVo item) {
        // A slot counts as empty when its name is empty. Then the name and ID are cleared and
        // hidden together with edit and remove, and only tvOperate shows. A named slot is the
        // exact reverse.
        boolean empty = StringUtils.isEmpty(item.name);
        holder.tvUserName.setText(empty ? "" : item.nameDesensit);
        holder.tvUserId.setText(empty ? "" : item.identityNumberDesensit);
        holder.tvUserName.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.tvUserId.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.ivEdit.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.ivClose.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.tvOperate.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The holder's adapter position at bind time becomes the tag, so the shared listener can
        // read which slot was tapped.
        int position = holder.getAdapterPosition();
        // The three controls share one listener and carry the same position tag, so the listener
        // must tell them apart by view id.
        for (View v : new View[]{holder.ivEdit, holder.ivClose, holder.tvOperate}) {
            v.setTag(position);
            v.setOnClickListener(mOnClickListener);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvUserName;
        final TextView tvUserId;
        final ImageView ivEdit;
        final ImageView ivClose;
        final TextView tvOperate;

        ViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvUserId = itemView.findViewById(R.id.tv_user_id);
            ivEdit = itemView.findViewById(R.id.iv_Edit);
            ivClose = itemView.findViewById(R.id.iv_close);
            tvOperate = itemView.findViewById(R.id.tv_user_info_operate);
        }
    }
}

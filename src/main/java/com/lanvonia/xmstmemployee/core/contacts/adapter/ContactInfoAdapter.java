/*
 * Lists the user's contacts with masked name, masked ID number and an avatar, and routes taps on
 * the avatar, edit and delete views to the adapter's shared click listener.
 */
package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

/**
 * 常用联系人列表：头像、姓名、证件号，可编辑、删除
 */
public class ContactInfoAdapter extends BaseRecyclerAdapter<ContactInfoVo, ContactInfoAdapter.ViewHolder> {

    public ContactInfoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_contact_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, ContactInfoVo item) {
        // Concatenating an empty string shows a missing field as the text "null" rather than
        // leaving the view blank.
        holder.tvName.setText(item.nameDesensit + "");
        holder.tvIdNo.setText(item.identityNumberDesensit + "");
        // With no face URL the default head is set directly; otherwise Glide loads the URL, using
        // the same drawable as placeholder and as error fallback.
        if (StringUtils.isEmpty(item.faceUrl)) {
            holder.ivHead.setImageResource(R.drawable.ic_upload_contacts_head);
        } else {
            Glide.with(mContext).load(item.faceUrl)
                    .placeholder(R.drawable.ic_upload_contacts_head)
                    .error(R.drawable.ic_upload_contacts_head)
                    .into(holder.ivHead);
        }
        // The edit, avatar and delete views report through the shared item listener, which reads
        // the row position from the tag; the caller tells them apart by view id.
        int position = holder.getAdapterPosition();
        // Tags are rewritten on every bind because recycled holders move to other rows.
        holder.tvEdit.setTag(position);
        holder.ivHead.setTag(position);
        holder.tvDelete.setTag(position);
        // mOnClickListener comes from BaseRecyclerAdapter, so these three views share one click
        // path.
        holder.tvEdit.setOnClickListener(mOnClickListener);
        holder.ivHead.setOnClickListener(mOnClickListener);
        holder.tvDelete.setOnClickListener(mOnClickListener);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_head)
        public ImageView ivHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_id_no)
        public TextView tvIdNo;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

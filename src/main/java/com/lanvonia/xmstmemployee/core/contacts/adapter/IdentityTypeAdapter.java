/*
 * Shows other ID types in a horizontal list. Each label's selected state and text colour follow
 * the item's isSelected flag, and label taps go to the shared click listener. The flag is changed
 * elsewhere; hasSelectedOtherIdCard reports whether any item carries it.
 */
package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

/**
 * 其他证件类型（横向列表），选中的类型高亮
 */
public class IdentityTypeAdapter extends BaseRecyclerAdapter<IdentityTypeVo, IdentityTypeAdapter.ViewHolder> {

    public IdentityTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_identity_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, IdentityTypeVo item) {
        holder.tvType.setText(item.identityTypeName + "");
        // The selected state lets a state-list background or drawable on the label show the
        // highlight.
        holder.tvType.setSelected(item.isSelected);
        // The colour is set in both branches on every bind, so recycled rows lose an old
        // highlight.
        holder.tvType.setTextColor(mContext.getResources().getColor(item.isSelected ? R.color.color_theme : R.color.color_text_main));
        // The type label reports through the shared item listener, so the caller sees tv_type as
        // the clicked view.
        holder.tvType.setTag(holder.getAdapterPosition());
        holder.tvType.setOnClickListener(mOnClickListener);
    }

    /**
     * True when one of the other ID types is selected.
     */
    public boolean hasSelectedOtherIdCard() {
        // Returns at the first flagged item; an empty list yields false.
        for (IdentityTypeVo vo : itemList) {
            if (vo.isSelected) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_type)
        public TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists contacts in a selection popup. A row tap flips the contact's isSelected flag and redraws
 * that row, and the check icon follows the flag. getSelectedContactsInfo collects the flagged
 * contacts. Selection lives on the ContactInfoVo objects themselves, so it survives scrolling and
 * is visible to any other code holding the same objects.
 */
package com.lanvonia.xmstmemployee.core.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择游客弹窗列表：点击一行切换其选中状态
 */
public class ContactInfoPopAdapter extends BaseRecyclerAdapter<ContactInfoVo, ContactInfoPopAdapter.ViewHolder> {

    public ContactInfoPopAdapter(Context mContext) {
        super(mContext);
        // A row tap toggles that contact; the popup reads the result with getSelectedContactsInfo.
        setOnItemClickListener((OnItemClickListener<ContactInfoVo>) (item, position, view) -> {
            // Changes the list's own object, so no separate selection set has to be kept in step.
            item.isSelected = !item.isSelected;
            // Rebinds only the tapped row, which redraws its check icon.
            notifyItemChanged(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_contact_info_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, ContactInfoVo item) {
        holder.tvName.setText(item.nameDesensit + "");
        holder.tvIdNo.setText(item.identityNumberDesensit + "");
        // The icon is set for both states on every bind, so a recycled holder never keeps a stale
        // check mark.
        holder.ivSelect.setImageResource(item.isSelected ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
    }

    /**
     * The selected contacts in list order; an empty list when none is selected.
     */
    public List<ContactInfoVo> getSelectedContactsInfo() {
        List<ContactInfoVo> list = new ArrayList<>();
        // Reads itemList at call time and returns a new list on each call.
        for (ContactInfoVo vo : itemList) {
            if (vo.isSelected) {
                list.add(vo);
            }
        }
        return list;
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_id_no)
        public TextView tvIdNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists MemberInfoVo items as check-mark rows and keeps the selection on each item's own
 * isSelected flag rather than in the adapter. A tap flips that flag and redraws just that row, and
 * bindItemData turns the flag into the checked or unchecked drawable. getSelectedMemberInfo
 * collects the flagged items from the base class's itemList. Because the flag lives on the items,
 * a selection survives rebinding, and it also stays set if the same objects are handed to the
 * adapter again.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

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
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会员弹窗列表：点击一行切换其选中状态
 */
public class MemberInfoPopAdapter extends BaseRecyclerAdapter<MemberInfoVo, MemberInfoPopAdapter.ViewHolder> {

    public MemberInfoPopAdapter(Context mContext) {
        super(mContext);
        // A row tap toggles that member; the popup reads the result with getSelectedMemberInfo.
        setOnItemClickListener((OnItemClickListener<MemberInfoVo>) (item, position, view) -> {
            item.isSelected = !item.isSelected;
            // Rebinds only the tapped row, so its check mark follows the flipped flag.
            notifyItemChanged(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_member_info_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberInfoVo item) {
        // Appending "" turns the value into text, so a null name or card number shows as "null".
        holder.tvName.setText(item.name + "");
        holder.tvCardNo.setText(item.memberCardNo + "");
        holder.ivSelect.setImageResource(item.isSelected ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
    }

    /**
     * The selected members in list order; an empty list when none is selected.
     */
    public List<MemberInfoVo> getSelectedMemberInfo() {
        List<MemberInfoVo> list = new ArrayList<>();
        for (MemberInfoVo vo : itemList) {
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
        @BindView(R.id.tv_card_no)
        public TextView tvCardNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

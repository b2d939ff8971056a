/*
 * Shows MemberOperateRecordVo items as entry records in items_member_operate_record rows, the same
 * row layout the subscribe-record adapter uses. Each row picks its title and right-hand text
 * depending on whether the record carries a memberCard.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * 入馆记录列表：会员卡名称、入馆时间
 */
public class MemberMuseumEntranceRecordAdapter extends BaseRecyclerAdapter<MemberOperateRecordVo, MemberMuseumEntranceRecordAdapter.ViewHolder> {

    public MemberMuseumEntranceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_member_operate_record, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberOperateRecordVo item) {
        // With a card, the title is its commodityMemberCardName. Without one, it falls back to
        // reservationName, and a null value shows as "null".
        holder.tvTitle.setText(item.memberCard == null ? "" + item.reservationName : "" + item.memberCard.commodityMemberCardName);
        holder.tvTime.setText("入馆时间：" + item.verifyTime);
        // The third cell shows the card's nameDesensit, or stays empty when there is no card.
        holder.tvState.setText(item.memberCard == null ? "" : "" + item.memberCard.nameDesensit);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}

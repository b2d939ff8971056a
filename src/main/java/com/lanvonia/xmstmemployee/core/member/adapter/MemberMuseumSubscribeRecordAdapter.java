/*
 * Shows MemberOperateRecordVo items as reservation records in items_member_operate_record rows,
 * with the status text taken from MemberActivityStateEnum. Each bind writes all three cells from
 * the item, so a recycled row keeps no stale text.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.constants.MemberActivityStateEnum;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * 预约记录列表：预约名称、预约日期和入场时段、状态
 */
public class MemberMuseumSubscribeRecordAdapter extends BaseRecyclerAdapter<MemberOperateRecordVo, MemberMuseumSubscribeRecordAdapter.ViewHolder> {

    public MemberMuseumSubscribeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_member_operate_record, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberOperateRecordVo item) {
        holder.tvTitle.setText("" + item.reservationName);
        // Joins the date and the entry window. For example, a date D with times 09:00 and 11:00
        // reads "D 09:00-11:00", and a null part shows as "null".
        holder.tvTime.setText(item.reservationDate + " " + item.entranceStartTime + "-" + item.entranceEndTime);
        // The state code is mapped through fromState and its desc is shown; how an unknown code
        // maps is decided there.
        holder.tvState.setText(MemberActivityStateEnum.fromState(item.state).desc);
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

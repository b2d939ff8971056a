/*
 * A plain RecyclerView holder whose annotated fields ButterKnife fills from the row view when the
 * holder is constructed.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvonia.xmstmemployee.R;

/**
 * 预约记录列表的表头：与列表行同样的五列，显示各列标题
 */
public class MemberActivityReservationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reservation_date)
    TextView tvReservationDate;
    @BindView(R.id.tv_reservation_time)
    TextView tvReservationTime;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;

    public MemberActivityReservationViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so the fields are set before any adapter uses the
        // holder. An id absent from itemView makes this call throw.
        ButterKnife.bind(this, itemView);
    }
}

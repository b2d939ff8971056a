/*
 * Holds the four text views of one sales-channel row, bound with ButterKnife when the holder is
 * created.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;

public class TicketSaleChanelViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_chanel)
    TextView tvChanel;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_rank)
    TextView tvRank;

    /**
     * The constructor is package-private, so only code in this package can create the holder. The
     * item layout must contain all four ids, or binding fails.
     */
    TicketSaleChanelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Row holder that exposes the TextView with id tv_year_month, so an adapter can write a header
 * row's year and month into it.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;

/**
 <p><b>Classname:</b> DateSelectHeaderViewHolder </p>
 <p><b>Description:</b> 日期选择 RecyclerView 的 Header</p>
 */

public class DateSelectHeaderViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_year_month)
    public TextView tvYearMonth;

    public DateSelectHeaderViewHolder(View itemView) {
        super(itemView);
    }
}

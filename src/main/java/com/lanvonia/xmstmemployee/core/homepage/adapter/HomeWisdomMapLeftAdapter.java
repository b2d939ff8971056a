/*
 * Binds each HomePageAdVo to a row holding only its advTitle. The row layout is inflated once per
 * holder and its TextView is found once, so a bind only sets text.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;

/** The wisdom-map titles left of the wisdom-map pager. */
public class HomeWisdomMapLeftAdapter extends BaseRecyclerAdapter<HomePageAdVo, HomeWisdomMapLeftAdapter.ViewHolder> {

    public HomeWisdomMapLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_wisdom_map_left, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, HomePageAdVo item) {
        // No other field of HomePageAdVo is shown here; a null advTitle leaves the row blank.
        holder.tvTitle.setText(item.advTitle);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}

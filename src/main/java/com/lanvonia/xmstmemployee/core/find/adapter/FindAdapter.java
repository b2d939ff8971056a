/*
 * Turns each FindVo into a card. The items_find row is inflated once per holder, and title, author
 * name and read count are filled in on every bind. Views are looked up in the ViewHolder
 * constructor, so a bind only sets text.
 */
package com.lanvonia.xmstmemployee.core.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/** Cards of the discover feed and of the favourites: title, author and read count. */
public class FindAdapter extends BaseRecyclerAdapter<FindVo, FindAdapter.ViewHolder> {

    public FindAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // the RecyclerView attaches it itself.
        return new ViewHolder(mInflater.inflate(R.layout.items_find, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, FindVo item) {
        holder.tvTitle.setText(item.title);
        holder.tvAuthor.setText(item.operatorName);
        // Appends the suffix to the count, so a count of 12 shows as "12阅读".
        holder.tvReadTimes.setText(item.readTimes + "阅读");
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvReadTimes;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_find_title);
            tvAuthor = view.findViewById(R.id.tv_find_author);
            tvReadTimes = view.findViewById(R.id.tv_read_times);
        }
    }
}
